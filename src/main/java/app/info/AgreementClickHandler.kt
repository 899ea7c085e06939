/*
 * Handles a tap on one agreement. For a company that is not a taxi, it opens the agreement's URL
 * in the browser. For a taxi company, it downloads the document, and below Android Q it first
 * posts a storage-permission side effect instead.
 */
package app.info

import android.os.Build
import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

class AgreementClickHandler(
    val viewModel: CompanyTermsViewModel,
    val agreementId: Long
) {
    suspend operator fun invoke(context: ContextProvider) {
        // The company must be loaded before any click, or this throws.
        val company = viewModel.company
            ?: throw IllegalArgumentException("company must be loaded before click on agreement")

        if (company.companyType.id != CompanyModel.CompanyTypeModel.Id.TAXI) {
            val allTerms = viewModel.allTerms
                ?: throw IllegalArgumentException("allTerms must be loaded before click on agreement")
            // With duplicate ids the first match wins, and no match throws.
            val agreement = allTerms.agreements
                .find { it.id == agreementId }
                ?: throw IllegalStateException("clicking agreement must exist")
            context.postSideEffect(NavigatedToBrowser(agreement.url))
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Q the download is not started here; the side effect carries the id for whoever
            // handles the permission request.
            context.postSideEffect(StoragePermissionRequired(agreementId))
        } else {
            viewModel.downloadAgreement(agreementId, context)
        }
    }
}
