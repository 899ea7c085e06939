/*
 * Drives ApplicationsViewModel with an in-memory CacheApi in place of a server. The API is wrapped
 * in the same mapper, CacheDao and CacheHolder chain the app uses. Applications returns requests 1
 * and 2 with next cursor 2 when no cursor is given, and request 3 with a null cursor otherwise. It
 * counts its first-page calls so a refresh can be detected. The single test walks the list through
 * four steps in order: first load, loading more at the list's end, refresh, and a tap. Each step
 * waits on the recorded states or effects.
 */
package app.state.reducers

import app.applications.mapping.ApplicationMapperDependencies
import app.applications.mapping.ApplicationResponseMapper
import app.config.CacheDao
import app.items.ApplicationItem
import app.items.InfoMessageWarningItem
import app.ui.misc.CircuitBreakerStateFactory
import appserver.ResumedOwner
import appserver.idleUntil
import appserver.none
import androidx.recyclerview.widget.h2_2
import cacheapi.CacheApi
import circuit.breaker.CacheHolder
import java.math.BigDecimal
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.core.data.entity.IconResp
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_applications_api.data.ApplicationResp
import ru.selvotec.feature_applications_impl.data.model.ApplicationsMetaResp
import ru.selvotec.feature_applications_impl.data.model.ApplicationsWrapperResp
import ru.selvotec.feature_applications_impl.data.model.BannerResp
import ru.selvotec.features.main.tabs.more.data.entity.AnnulReceiptReasonReq
import ui.ApiModule
import ui.ListBuilder

/**
 * The payment requests list shows its first page under the balance warning, loads the next
 * page at the list's end, loads the first page again on pull to refresh (the spinner stops once it
 * is shown) and opens a tapped request's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApplicationsListJobTest {
    /** The applications API as the server pages it: requests 1 and 2, then the last page with 3. */
    private class Applications : CacheApi {
        /**
         * Counts calls without a cursor. It reaches 2 only after the initial load plus one
         * refresh.
         */
        var firstPageLoads = 0

        /**
         * Any non-null cursor returns the last page, whatever its value, so load-more needs no
         * cursor handling here.
         */
        override suspend fun getApplications(cursor: Long?, balanceId: Long?): ApplicationsWrapperResp = if (cursor == null) {
            firstPageLoads++
            ApplicationsWrapperResp(listOf(request(1), request(2)), ApplicationsMetaResp(2))
        } else {
            // A null next cursor in the meta marks the end of the list, which is what sets
            // endReached.
            ApplicationsWrapperResp(listOf(request(3)), ApplicationsMetaResp(null))
        }

        /**
         * The banner text becomes the InfoMessageWarningItem expected at the top of the list.
         */
        override suspend fun getBalanceInfo() = BannerResp("Top up the balance")

        /**
         * Receipts are never asked for in this job; calling either receipt method throws at once.
         */
        override suspend fun getReceipt(applicationId: Long, receiptId: String) = error("no receipts here")

        override suspend fun annulReceipt(applicationId: Long, body: AnnulReceiptReasonReq) = error("no receipts here")

        /**
         * Every request is identical apart from its id and its title "Payout <id>", so only the
         * ids identify rows.
         */
        private fun request(id: Long) = ApplicationResp(id, "withdraw", IconResp("card", null, false), "Payout $id", null, null, null,
            "To the card", BigDecimal("100.00"), "success", null, null, LocalDateTime.of(2030, 7, 1, 12, 0))
    }

    @Test
    fun listIsPagedRefreshedAndOpensTheTappedRequest() {
        val api = Applications()
        // The applications' holder as AppComponent.createRetrofitService builds it, the view model as ServiceFactory 3.
        val mappers = CircuitBreakerStateFactory().apply { delegate = ApplicationResponseMapper(ApplicationMapperDependencies(ListBuilder())) }
        val holder = CacheHolder(CacheDao<Any>().apply { primary = api; secondary = mappers; options = ApiModule(29) }, 0)
        val viewModel = ApplicationsViewModel(none(), holder, h2_2(2))
        val states = mutableListOf<ApplicationsState>()
        val effects = mutableListOf<Any>()
        viewModel.observe(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // Reads the newest state's application row ids, skipping the warning banner and any other
        // item kinds.
        fun rows() = states.last().items.filterIsInstance<ApplicationItem>().map { it.itemId }
        idleUntil { rows().isNotEmpty() }
        // The balance warning comes before the rows.
        assertTrue(states.last().items.first() is InfoMessageWarningItem)
        assertEquals(listOf(1L, 2L), rows())

        // The list's end (PaginationScrollListener 1): the last page joins the rows.
        viewModel.intent(true, LoadMoreApplications(viewModel, null))
        // Waiting for LOADED as well as three rows makes sure the load-more's loading state has
        // ended.
        idleUntil { rows().size == 3 && states.last().loadingState == LoadingState.LOADED }
        assertEquals(listOf(1L, 2L, 3L), rows())
        // The null cursor on the second page has marked the list's end.
        assertTrue(viewModel.endReached)

        viewModel.refresh()
        // Two first-page loads, the initial one plus the refresh, and rows back to 1 and 2 show
        // that the refresh replaced the list instead of appending to it.
        idleUntil { api.firstPageLoads == 2 && states.last().loadingState == LoadingState.LOADED }
        assertEquals(listOf(1L, 2L), rows())

        // After the refresh the last row is request 2, so the effect must carry id 2.
        viewModel.onApplicationClick(states.last().items.filterIsInstance<ApplicationItem>().last())
        idleUntil { effects.isNotEmpty() }
        assertEquals(2L, (effects.single() as NavigatedToApplicationDetails).application.id)
    }
}
