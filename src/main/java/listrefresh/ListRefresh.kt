package listrefresh

import app.context.ContextProvider
import org.orbitmvi.orbit.ContainerHost

/**
 * A list screen's view model as DispatchLambda 4 takes it: the error handler of its load (a
 * `() -> Boolean` that starts [ListRefreshAction] and reports the error as handled). No screen in the
 * tree builds DispatchLambda 4 and no view model is known to be this one, so nothing implements it yet.
 */
interface ListViewModel : ContainerHost<Any, Any>

/**
 * The intent DispatchLambda 4 starts on a [ListViewModel] (kind 2 of a merged intent class, with no
 * captured view model). What it changes on the list's state is not known from any caller; it changes
 * nothing until the screen that builds kind 4 is found.
 */
class ListRefreshAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider) = Unit
}
