package app.orders2

import app.context.ContextProvider
import app.orderdetails.OrderModelChannels
import kotlin.coroutines.Continuation

/**
 * The user orders page's second start-up intent (UserOrdersInitSuspend): each order the details
 * send on OrderModelChannels updates the page (UpdateSelectedOrderJob).
 */
class OrdersMapState(
    private val viewModel: CompanySelectionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) =
        OrderModelChannels.channel.collect { UpdateSelectedOrderJob(viewModel, provider).run(it) }
}
