package app.state.reducers

import app.items.ApplicationItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel

/*
 * The payment requests list's view model, state and effects under the names that the package's
 * coroutines (SelectApplicationCoroutine, ReloadCoroutine, EffectCollectCoroutine) give them.
 */

typealias ApplicationsSideEffect = ApplicationsEffect

/** Opens the details of the tapped payment request. */
typealias OpenApplicationSideEffect = NavigatedToApplicationDetails

/** The payment requests loaded so far. */
internal val ApplicationsViewModel.applications: List<ApplicationModel>
    get() = items.filterIsInstance<ApplicationModel>()

internal val ApplicationItem.id: Long
    get() = itemId

internal val ApplicationsViewModel.isLoading: Boolean
    get() = loading

/** The cursor of the next page; null asks for the first page. */
internal var ApplicationsViewModel.lastLoadedPage: Long?
    get() = nextCursor
    set(value) {
        nextCursor = value
    }

internal var ApplicationsViewModel.isLastPageLoaded: Boolean
    get() = endReached
    set(value) {
        endReached = value
    }

/** The balance warning above the list. */
internal suspend fun ApplicationsViewModel.loadSummary() = loadBalanceInfo()

/** The loaded rows are shown and the loading is over. */
internal suspend fun ApplicationsViewModel.showContent(syntax: SimpleSyntax<ApplicationsState, ApplicationsSideEffect>) {
    with(syntax) { renderContent() }
    syntax.reduce { state.copy(loadingState = LoadingState.LOADED) }
}
