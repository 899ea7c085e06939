/*
 * Loads the documents of one group a page at a time and gathers them in items. The group decides
 * which getDocuments filter is sent, always scoped to the provider's id. loadNextPage checks
 * loadingState, calls the API through the interactor's safeCall and passes the result to the
 * holder's view model. On success it takes currentPage, totalPages and items from the page. On
 * failure it leaves them as they were and sets ERROR.
 */
package app.data.paging

import ru.selvotec.core.domain.entity.DocumentGroup.REJECTED
import ru.selvotec.core.domain.entity.DocumentGroup.PENDING_EMPLOYEE_SIGNATURE
import ru.selvotec.core.domain.entity.DocumentGroup.SIGNED
import ru.selvotec.core.domain.entity.DocumentGroup.PENDING_COMPANY_SIGNATURE
import app.documents.DocumentGroupBundle
import app.payment.ui.ViewModelHolder
import app.result.Success
import continuation.InteractorHolder
import ru.selvotec.core_paging.PagingLoadingState

class PagedListStore(
    private val api: DocumentGroupBundle,
    private val repository: InteractorHolder,
) {

    /**
     * Holds every item loaded so far, in page order; it is replaced as a whole when page 1
     * arrives.
     */
    var items: List<Any?> = emptyList()

    /**
     * Starts at NONE. EMPTY and LOADED make loadNextPage a no-op, while ERROR and PAGE_LOADED let
     * the next call retry or advance.
     */
    @JvmField var loadingState: PagingLoadingState = PagingLoadingState.NONE
    /**
     * This is the last page number the server reported; 0 means nothing has loaded yet, so the
     * next request asks for page 1.
     */
    private var currentPage = 0
    private var totalPages = 0

    suspend fun loadNextPage(holder: ViewModelHolder) {
        // Once the list is known to be complete or empty, further calls do nothing until
        // loadingState is changed from outside.
        if (loadingState == PagingLoadingState.LOADED || loadingState == PagingLoadingState.EMPTY) return
        if (loadingState == PagingLoadingState.PAGE_LOADING) return

        // This is set before the request suspends, so a call made while the request is in flight
        // returns at the check above.
        loadingState = PagingLoadingState.PAGE_LOADING
        // pages start from 1
        val nextPage = currentPage + 1

        val result = repository.interactor
            .safeCall {
                // The filters ask for documents awaiting the provider's signature, signed by the
                // provider but not the manager, signed by the manager, or rejected by the
                // provider. toPage turns the response into a PagingInfoModel.
                this.api.details.toPage(when (this.api.group) {
                    PENDING_EMPLOYEE_SIGNATURE -> this.api.details.api.getDocuments(
                        page = nextPage,
                        needToSignByEmployeeId = this.api.provider.id,
                    )

                    PENDING_COMPANY_SIGNATURE -> this.api.details.api.getDocuments(
                        page = nextPage,
                        signedByEmployeeId = this.api.provider.id,
                        isSignedByEmployee = 1,
                        isSignedByManager = 0,
                    )

                    SIGNED -> this.api.details.api.getDocuments(
                        page = nextPage,
                        signedByEmployeeId = this.api.provider.id,
                        isSignedByManager = 1,
                    )

                    REJECTED -> this.api.details.api.getDocuments(
                        page = nextPage,
                        rejectedByEmployeeId = this.api.provider.id,
                    )
                })
            }
        // A failure is shown by the screen's base; only a success carries a page.
        with(holder.viewModel) { result.unwrap { } }
        // Anything but a Success gives null here, so currentPage stays the same and the next call
        // asks for the same page again.
        val pagingInfoModel = (result as? Success<PagingInfoModel>)?.value

        // Page 1 replaces the whole list, which lets a reset to currentPage 0 reload from scratch;
        // later pages add the new items after the older ones.
        if (pagingInfoModel != null) {
            // The page number is taken from the response rather than from nextPage.
            currentPage = pagingInfoModel.currentPage
            totalPages = pagingInfoModel.lastPage
            // FIXME Don't use += operator plus function instead
            items = if (currentPage == 1) {
                pagingInfoModel.items
            } else {
                items + pagingInfoModel.items
            }
        }
        // Example: with lastPage 3, pages 1 and 2 give PAGE_LOADED and page 3 gives LOADED. A page
        // with no items gives EMPTY even when pages remain.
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
