package app.profile.usecase

import identification.IdentificationRepository
import kotlinx.coroutines.CoroutineScope
import profile.ProfileModel
import ru.selvotec.feature_profile_api.data.model.UpdateLegalFormReq

/**
 * Use case для обновления типа формы собственности
 */
class UpdateLegalFormAction(
    private val source: IdentificationRepository,
    private val legalFormId: Long,
) : suspend (CoroutineScope) -> ProfileModel {

    /**
     * выполняет обновление типа формы собственности
     */
    override suspend operator fun invoke(workSession: CoroutineScope) =
        source.profileMapper.map(
            source.legalFormApi.updateLegalForm(UpdateLegalFormReq(legalFormId)).item
        )
}
