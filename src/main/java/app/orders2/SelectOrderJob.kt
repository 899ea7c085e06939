/*
 * Selects an order by id in the view model and posts it as a side effect.
 */
package app.orders2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class SelectOrderJob(
    private val viewModel: CompanySelectionViewModel,
    private val orderId: String,
) {

    suspend fun ContextProvider.run() {
        // Throws IllegalStateException when no loaded order has this id. If several orders share
        // the id, the first match wins.
        val item = viewModel.orders.find { it.id == orderId }
            ?: error("Order with id $orderId must exist")
        viewModel.selected = item
        this.postSideEffect(ReducerState(item))
    }
}
