/*
 * Clears the current templates, then launches a first-page load on the view model, marked as the
 * main page and not as a load-more.
 */
package statements.actions

import app.context.ContextProvider

class RefreshStatementsAction(
    private val viewModel: StatementTemplatesViewModel
) {
    suspend operator fun ContextProvider.invoke() = contextScope {
        dispatchClearTemplates()

        viewModel.launch { LoadStatementsEffect(viewModel, isMainPage = true, isLoadMore = false) }
    }
}
