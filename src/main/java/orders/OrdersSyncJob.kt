/*
 * Reloads orders with isRefreshing set to true, then resets it once loading and event collection
 * finish.
 */
package orders

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class OrdersSyncJob(
    private val viewModel: OrdersViewModel,
) {
    /**
     * Assumes the context is an Orbit SimpleSyntax over OrdersState; otherwise the casts throw.
     */
    suspend operator fun invoke(context: ContextProvider) {
        (context as SimpleSyntax<OrdersState, Any>).reduce { state.copy(isRefreshing = true) }
        viewModel.loadOrders()
        viewModel.collectEvents(context)
        (context as SimpleSyntax<OrdersState, Any>).reduce { state.copy(isRefreshing = false) }
    }
}
