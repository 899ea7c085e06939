package orders

import app.context.ContextProvider
import orders.NavigatedToOrderDetails as OrderSelected

internal class OrderRefreshJob(
    private val viewModel: OrdersViewModel,
) {
    /**
     * Replays the stored selection, then runs any reload deferred before initialization.
     */
    suspend operator fun invoke(context: ContextProvider) {
        // Marks the screen ready first so later updates reload at once instead of setting
        // hasFailed.
        viewModel.isInitialized = true
        viewModel.selectedOrder?.let { order ->
            context.dispatch(OrderSelected(order))
        }

        // Run the reload that was skipped while the screen was not initialized.
        if (viewModel.hasFailed) {
            viewModel.resetAndLoad(context)
        }
    }
}
