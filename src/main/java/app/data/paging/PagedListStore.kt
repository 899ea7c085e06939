package app.data.paging

import app.documents.DocumentGroup.Breaks
import app.documents.DocumentGroup.Orders
import app.documents.DocumentGroup.Receivements
import app.documents.DocumentGroup.Stocks
import app.documents.DocumentGroupBundle
import app.payment.ui.ViewModelHolder
import continuation.InteractorHolder
import ru.selvotec.core_paging.PagingLoadingState

class PagedListStore(
    private val api: DocumentGroupBundle,
    private val repository: InteractorHolder,
) {

    private var items = emptyList<Any>()

    private var loadingState: PagingLoadingState = PagingLoadingState.NONE
    private var currentPage = 0
    private var totalPages = 0

    /**
     * Returns without a request once the list is LOADED or EMPTY, or while a page is loading, so
     * overlapping calls never fetch the same page twice.
     */
    suspend fun loadNextPage(holder: ViewModelHolder) {
        if (loadingState == PagingLoadingState.LOADED || loadingState == PagingLoadingState.EMPTY) return
        if (loadingState == PagingLoadingState.PAGE_LOADING) return

        loadingState = PagingLoadingState.PAGE_LOADING
        // pages start from 1
        val nextPage = currentPage + 1

        val pagingInfoModel = repository
            .execute {
                when (this.api.group) {
                    Orders -> this.api.details.api.getDocuments(
                        page = nextPage,
                        id = this.api.provider.id,
                    )

                    Stocks -> this.api.details.api.getDocuments(
                        page = nextPage,
                        brandId = this.api.provider.id,
                        isActive = true,
                        isArchived = false,
                    )

                    Breaks -> this.api.details.api.getDocuments(
                        page = nextPage,
                        defectId = this.api.provider.id,
                    )

                    Receivements -> this.api.details.api.getDocuments(
                        page = nextPage,
                        receivementId = this.api.provider.id,
                    )
                }
            }
            .unwrap(holder.viewModel)

        // Page 1 replaces the whole list, which lets a reset to currentPage 0 reload from scratch;
        // later pages put the new items before the older ones.
        if (pagingInfoModel != null) {
            currentPage = pagingInfoModel.currentPage
            totalPages = pagingInfoModel.lastPage
            // FIXME Don't use += operator plus function instead
            items = if (currentPage == 1) {
                pagingInfoModel.items
            } else {
                pagingInfoModel.items + items
            }
        }
        // ERROR leaves currentPage unchanged, so the next call retries the same page.
        loadingState = when {
            // when error
            pagingInfoModel == null -> {
                PagingLoadingState.ERROR
            }
            // when empty
            pagingInfoModel.items.isEmpty() -> {
                PagingLoadingState.EMPTY
            }
            // when ordinary case
            currentPage < totalPages -> {
                PagingLoadingState.PAGE_LOADED
            }
            // when end gained
            else -> PagingLoadingState.LOADED
        }
    }

}
