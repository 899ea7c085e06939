package app.orderdetails

import app.context.ContextProvider
import kotlin.coroutines.Continuation

/**
 * The location permission's answer as the sheet launches it (OrderDetailsRenderer 0): an intent
 * that runs OrderListCoroutine on the answers.
 */
class OrderListCoroutine(
    private val items: List<*>,
    private val viewModel: OrderDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) = OrderListCoroutine(items, viewModel, provider)
}

/** Every location permission granted: the start of work is confirmed where the device is. */
suspend fun StartOrderSyncCoroutine(viewModel: OrderDetailsViewModel, provider: ContextProvider) =
    LocationUpdateCoroutine(viewModel, provider)

/** A location permission denied: the dialog that tells how to allow it. */
val PermissionDeniedEffect: OrderDetailsEvent = PermissionDisabledDialog.INSTANCE
