/*
 * Resets the orders screen and loads it again, with no conditions.
 */
package orders

import app.context.ContextProvider

internal class OrdersFetchJob(
    private val viewModel: OrdersViewModel,
) {
    suspend operator fun invoke(context: ContextProvider) {
        viewModel.resetAndLoad(context)
    }
}
