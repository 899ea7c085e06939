package vacations

import app.context.SimpleContext
import common.LoadingItem

/** The view model's paging members under the names LoadVacationsCoroutine (the list's next page) gives them. */
internal val VacationsViewModel.skipLoad get() = isLoading

internal suspend fun VacationsViewModel.loadVacations() = pollVacations()

internal fun VacationsViewModel.collectVacations() = combineVacations()

/** The next page's first step: the list ends in the progress row (its loadingAdapterDelegate) while the page loads. */
object TaxClickAction {
    val beforeLoad: (SimpleContext<*>) -> Any = {
        val state = it.state as PaymentState
        PaymentState.copy(state, null, state.items + LoadingItem, false, null, 13)
    }
}
