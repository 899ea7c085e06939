/*
 * Sets the loading state from the constructor value, loads and shows the next page, then clears
 * the loading flag.
 */
package app.paging

import app.context.ContextProvider
import ru.selvotec.core.presentation.model.LoadingState

class StateUpdater(
    private val viewModel: PagedListViewModel,
    private val loadingState: LoadingState,
) {
    suspend fun ContextProvider.invoke() {
        reduce { copy(loadingState = loadingState) }
        viewModel.loadNextPage()
        with(viewModel) { updateUi() }
        reduce { copy(isLoading = false) }
    }
}
