package orderlist

import app.context.ContextProvider
import org.orbitmvi.orbit.ContainerHost

/**
 * An order list's view model as DispatchLambda 7 takes it: the error handler of its load (a
 * `() -> Boolean` that starts [OrderListRefreshAction] and leaves the error unhandled). No screen in
 * the tree builds DispatchLambda 7 and no view model is known to be this one, so nothing implements it yet.
 */
interface OrderListViewModel : ContainerHost<Any, Any>

/**
 * The intent DispatchLambda 7 starts on an [OrderListViewModel] (kind 2 of a merged intent class, with
 * no captured view model). What it changes on the list's state is not known from any caller; it
 * changes nothing until the screen that builds kind 7 is found.
 */
class OrderListRefreshAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider) = Unit
}
