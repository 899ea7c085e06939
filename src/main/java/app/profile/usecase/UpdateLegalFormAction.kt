package app.profile.usecase

import identification.IdentificationRepository
import kotlinx.coroutines.CoroutineScope
import ru.selvotec.feature_profile_api.data.model.UpdateLegalFormReq

/**
 * Use case для обновления типа формы собственности
 */
class UpdateLegalFormAction(
    private val source: IdentificationRepository,
    private val legalFormId: Long,
) {

    /**
     * выполняет обновление типа формы собственности
     */
    suspend operator fun invoke(workSession: CoroutineScope) =
        source.profileMapper.map(
            source.legalFormApi.updateLegalForm(UpdateLegalFormReq(legalFormId)).item
        )
}
