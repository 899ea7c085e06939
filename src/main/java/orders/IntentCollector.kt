/*
 * Shows the loading-more indicator, loads the next orders page, then publishes the rebuilt order
 * list.
 */
package orders

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class IntentCollector(private val viewModel: OrdersViewModel) {

    suspend fun ContextProvider.collect() {
        (this as SimpleSyntax<OrdersState, Any>).reduce() { state.copy(isLoadingMore = true) }

        viewModel.loadNextPageIfNeeded()

        // This reduce also sets isLoadingMore back to false.
        viewModel.collectEvents(this@collect)
    }
}
