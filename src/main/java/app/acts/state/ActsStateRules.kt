package app.acts.state

import app.acts.repository.ActsRepository
import app.acts.repository.fetchActsPage
import app.error.MetaInfoWrapper
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.context.ContextProvider
import app.settings.SessionHolder
import circuit.breaker.CacheHolder
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.core.domain.entity.ActGroup

/*
 * The acts list's paging rules, as its load (ResultUnwrapper) reads them: a load shows its
 * loader, a loaded page is appended to the acts and becomes the current one.
 */

/** The acts list's one-off effects: an act tapped (NavigatedToActDetails). */
typealias ActsSideEffect = NavigatedToActDetails

/** The group whose acts the list shows. */
val ActsState.type: ActGroup get() = group

/** The first load shows the screen's loader; a next page, the loader under the list. */
fun ActsState.startLoading(forceReload: Boolean): ActsState =
    if (forceReload) ActsState(group, acts, page, lastPage, isPageLoading, true, isRefreshing)
    else ActsState(group, acts, page, lastPage, true, isLoading, isRefreshing)

/** The page that has just loaded becomes the current one. */
fun ActsState.updatePage(page: Int): ActsState = ActsState(group, acts, page, lastPage, isPageLoading, isLoading, isRefreshing)

/** A loaded page ([MetaInfoWrapper] of its acts and the number of pages): its acts follow those already shown. */
fun ActsState.reduce(loaded: MetaInfoWrapper): ActsState =
    ActsState(group, acts + (loaded.data as List<*>), page, loaded.lastPage, isPageLoading, isLoading, isRefreshing)

/** One page of the acts in [status] (the group's server name), from the acts repository that the holder wraps. */
suspend fun CacheHolder.getActs(status: String, page: Int) = execute { (dependency as ActsRepository).fetchActsPage(status, page) }

/** The server error's reaction by its kind; other kinds get none. */
fun ServerError.match(timeout: () -> Unit, network: () -> Unit, unknown: () -> Unit) {
    when (type) {
        is TimeoutError -> timeout()
        is NetworkError -> network()
        is UnknownError -> unknown()
        else -> Unit
    }
}

/** Runs a step of the acts list written over its typed state (ResultUnwrapper, ActSelector) on the view model's container. */
@Suppress("UNCHECKED_CAST")
fun ActsViewModel.intent(registerIdling: Boolean, transformer: suspend (SimpleSyntax<ActsState, ActsSideEffect>) -> Unit) =
    (this as SessionHolder).intent(registerIdling, transformer as Function2<ContextProvider, Continuation<Unit>, Any?>)
