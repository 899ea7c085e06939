package app.paging

import app.context.ContextProvider

class RefreshIfIdle(
    private val viewModel: PagedListViewModel,
) {

    suspend fun ContextProvider.invoke() {
        // Skip while a page is loading or when all pages are already loaded
        if (viewModel.loading || viewModel.page >= viewModel.totalPages) {
            return
        }
        viewModel.checkUnauthorized(true, PageLoader(viewModel))
        // Republishes the items even when the load goes through the authorization check.
        with(viewModel) { updateUi() }
    }

}
