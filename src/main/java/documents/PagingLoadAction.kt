/*
 * Requests the next page of documents only when a page state exists and is not already loaded,
 * empty or mid-load.
 */
package documents

import app.context.ContextProvider
import app.payment.ui.ViewModelHolder
import ru.selvotec.core_paging.PagingLoadingState

class PagingLoadAction(
    private val viewModel: DocumentGroupViewModel
) {
    suspend fun run(context: ContextProvider) {
        val pageState = viewModel.pageState ?: return

        when (pageState.loadingState) {
            // These three states return early, so only the remaining loading states reach the page
            // request.
            PagingLoadingState.LOADED, PagingLoadingState.EMPTY, PagingLoadingState.PAGE_LOADING -> return
            else -> {}
        }
        // reloadPages(true) and reloadPages(false) bracket the page request in this order.
        viewModel.reloadPages(context, true)
        // page state is read again after the loading flag has been set
        viewModel.pageState?.loadNextPage(ViewModelHolder(viewModel))
        viewModel.reloadPages(context, false)
    }
}
