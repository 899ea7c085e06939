package app.profile.usecase

import identification.IdentificationRepository
import kotlinx.coroutines.CoroutineScope
import menu2.DictionaryModel
import state.launchWhen

/**
 * Use case запуска загрузки справочника через состояние модуля
 */
class ObserveFlowAction(
    private val source: IdentificationRepository,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> DictionaryModel {

    /**
     * передаёт загрузку справочника в launchWhen вместе с флагом enabled и возвращает результат
     */
    override suspend fun invoke(session: CoroutineScope) =
        source.moduleState.state.launchWhen(enabled, FetchDictionary(source)::invoke)

}
