/*
 * Collects the shared order-update flow and runs OrderSelectionJob for each emitted order. A state
 * flow never completes, so this suspends until its coroutine is cancelled.
 */
package orders

import app.context.ContextProvider
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import updates.OrderUpdates

internal class OrdersCompletionJob(
    private val viewModel: OrdersViewModel,
) {
    suspend operator fun invoke(context: ContextProvider) {
        OrderUpdates.flow
            .asStateFlow()
            .onEach { order -> OrderSelectionJob(viewModel, context)(order) }
            .collect()
    }
}
