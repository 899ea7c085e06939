/*
 * Reloads the company through the view model as one suspend call.
 */
package app.info

class RefreshStateTask(
    val viewModel: CompanyTermsViewModel
) {
    suspend operator fun invoke() {
        viewModel.loadCompany()
    }
}
