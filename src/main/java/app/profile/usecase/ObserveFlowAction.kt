package app.profile.usecase

import identification.IdentificationRepository
import kotlinx.coroutines.CoroutineScope
import state.launchWhen

/**
 * Use case запуска загрузки справочника через состояние модуля
 */
class ObserveFlowAction(
    private val source: IdentificationRepository,
    private val enabled: Boolean,
) {

    /**
     * передаёт загрузку справочника в launchWhen вместе с флагом enabled и возвращает результат
     */
    suspend operator fun invoke(session: CoroutineScope) =
        source.moduleState.state.launchWhen(enabled, FetchDictionary(source)::invoke)

}
