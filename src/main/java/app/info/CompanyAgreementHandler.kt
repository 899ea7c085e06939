/*
 * Downloads one agreement by id through the view model, with the given context provider.
 */
package app.info

import app.context.ContextProvider

class CompanyAgreementHandler(
    val viewModel: CompanyTermsViewModel,
    val agreementId: Long
) {
    suspend operator fun invoke(context: ContextProvider) {
        viewModel.downloadAgreement(agreementId, context)
    }
}
