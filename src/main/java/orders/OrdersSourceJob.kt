/*
 * Chooses navigation by router type. RequisiteRouter opens order creation, OrderDetailsRouter
 * opens search, and any other router dispatches nothing.
 */
package orders

import app.context.ContextProvider

internal class OrdersSourceJob(
    private val viewModel: OrdersViewModel,
) {
    suspend operator fun invoke(context: ContextProvider) {
        when (viewModel.router) {
            is RequisiteRouter -> context.dispatch(NavigatedToCreateOrder.INSTANCE)
            is OrderDetailsRouter -> context.dispatch(NavigatedToSearch.INSTANCE)
        }
    }
}
