/*
 * Sets the loading flag, loads the next page, copies the view model's items into state, then
 * clears the flag.
 */
package app.paging

import app.context.ContextProvider

class PageLoader(
    private val viewModel: PagedListViewModel,
) {
    suspend fun ContextProvider.invoke() {
        reduce { copy(isLoading = true) }
        viewModel.loadNextPage()
        with(viewModel) { updateUi() }
        reduce { copy(isLoading = false) }
    }
}
