/*
 * Reloads all terms through the view model as one suspend call.
 */
package app.info

class RefreshDataTask(
    val viewModel: CompanyTermsViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadAllTerms()
    }
}
