/*
 * Drives the applications screen through an Orbit container. On creation it puts the company info
 * into state, then loads the balance info and the first page of applications, and then builds the
 * list content. The fields hold paging and content state that these steps share. renderContent
 * reads items and balanceInfo, so it must run after the loads that fill them. loadApplications on
 * its own does not change the screen state.
 */
package app.state.reducers

import androidx.recyclerview.widget.h2_2
import app.banner.BannerModel
import circuit.breaker.CacheHolder
import app.items.InfoMessageWarningItem
import app.payment.ui.ChannelViewModel
import app.payment.ui.CompanyInfo as ScreenState
import companiesapi.CompanyRepository
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.fromNullableString as toUiText
import utils.takeIfNotBlank

class ApplicationsViewModel(
    private val navigator: CompanyRepository,
    private val interactor: CacheHolder,
    private val itemMapper: h2_2,
) : ChannelViewModel(), ContainerHost<AppState, ApplicationsEffect> {
    /**
     * Cursor for the next page; null means the next load starts over and replaces items.
     */
    internal var nextCursor: Long? = null
    var endReached: Boolean = false
    var loading: Boolean = false
        private set
    internal var items = emptyList<Any>()
    private var balanceInfo: BannerModel? = null
    override val container: Container<AppState, ApplicationsEffect> =
        container(AppState(emptyList(), ScreenState(), LoadingState.EMPTY)) {
            // The company shows in the toolbar (the company info reducer, ReducerLambda 0, is left out of the build).
            navigator.fetchCompanyInfo().unwrap { company -> reduce { state.copy(companyInfo = company) } }
            loadBalanceInfo()
            loadApplications()
            renderContent()
        }

    internal suspend fun loadBalanceInfo() {
        // API errors are not reported for the balance info message
        interactor.getBalanceInfo().unwrap(onApiError = {}) { balanceInfo = it }
    }

    internal suspend fun SimpleSyntax<AppState, ApplicationsEffect>.renderContent() {
        val newContent = buildList<Any> {
            balanceInfo?.message?.takeIfNotBlank()?.let { add(InfoMessageWarningItem(it.toUiText())) }
            addAll(itemMapper.b(items))
            // No requests: the list's empty row (its delegate, TypeMatcher 5) says so.
            if (items.isEmpty()) add(app.items.EmptinessItem())
        }
        reduce { state.copy(items = newContent) }
    }

    suspend fun loadApplications() {
        loading = true
        interactor.getApplications(nextCursor).unwrap { wrapper ->
            items = if (nextCursor == null) {
                wrapper.applications
            } else {
                items + wrapper.applications
            }
            nextCursor = wrapper.nextCursor
            // A response without a cursor marks the last page.
            endReached = nextCursor == null
        }
        loading = false
    }
}
