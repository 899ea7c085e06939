package statements

import app.context.ContextProvider
import app.statements.StatementsState
import app.statements.StatementsViewModel
import app.statements.reloadAndUnwrap

/**
 * The statements list's next page (PaginationScrollListener kind 12): none while a page loads or
 * once the last page is shown; else the page after the current one, through the screen's page
 * loader (reloadAndUnwrap, which records it as the current page).
 */
class LoadMoreStatements(
    private val viewModel: StatementsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) {
        val state = provider.resolve<StatementsState>()
        val page = state.page ?: 1
        if (state.isPageLoading || page >= state.lastPage) return
        reloadAndUnwrap(page + 1, provider, viewModel)
    }
}
