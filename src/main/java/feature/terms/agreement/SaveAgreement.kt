package feature.terms.agreement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel
import terms.downloadFile

/**
 * Passes the id of [agreement] to the identification repository on the IO dispatcher.
 */
internal suspend fun saveAgreement(
    deps: CompanyTermsDependencies,
    agreement: AgreementModel
) {
    // Returns Unit, so any result of the call is discarded.
    withContext(Dispatchers.IO) {
        // Only the agreement's id is passed; other fields of the model play no part in this call.
        deps.termsService.downloadFile(agreement.id)
    }
}
