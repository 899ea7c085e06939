package statements

import app.context.ContextProvider
import app.statements.StatementsState
import app.statements.StatementsViewModel
import app.statements.reduceState
import app.statements.reloadAndUnwrap
import mvi.IntentScope

/**
 * The statements list's next page (PaginationScrollListener kind 12): none while a page loads or
 * once the last page is shown; else the page after the current one, through the screen's page
 * loader (reloadAndUnwrap, which records it as the current page), appended to the loaded statements
 * with isPageLoading set around the load.
 */
class LoadMoreStatements(
    private val viewModel: StatementsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) {
        val state = provider.resolve<StatementsState>()
        val page = state.page ?: 1
        if (state.isPageLoading || page >= state.lastPage) return
        val scope: IntentScope = provider
        // Mask 239 keeps all but isPageLoading, 237 all but statements and isPageLoading.
        scope.reduceState { StatementsState.copy(this, null, null, null, 0, true, null, null, null, 239) }
        reloadAndUnwrap(page + 1, provider, viewModel)
        // The loader puts the page in the list's place: the statements loaded before stay above it.
        scope.reduceState {
            StatementsState.copy(this, null, if (this.page == page + 1) state.statements + statements else statements,
                null, 0, false, null, null, null, 237)
        }
    }
}
