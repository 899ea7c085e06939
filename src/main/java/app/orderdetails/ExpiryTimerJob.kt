package app.orderdetails

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.selvotec.feature_orders_api.domain.model.OrderModel

/**
 * The order's expiry timer as LaunchOrderDetailsJobContinuation launches it in the view model's
 * scope: [expiryTimerAction] for [order], with the intent scope that started it.
 */
class ExpiryTimerAction(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val intentScope: ContextProvider,
    private val order: OrderModel,
    private val viewModel: OrderDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.expiryTimerAction(intentScope, order)
}
