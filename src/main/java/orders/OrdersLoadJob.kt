package orders

import app.context.ContextProvider

internal class OrdersLoadJob(
    private val viewModel: OrdersViewModel,
) {
    /**
     * Shows loading, loads orders, then stays collecting order updates, so this never returns
     * while updates keep coming.
     */
    suspend operator fun invoke(context: ContextProvider) {
        context.reduce(ApplicationsViewModel.showLoading)
        viewModel.intent(true) {
            loadStep()
        }
        viewModel.loadOrders()
        viewModel.collectEvents(context)
        // Keep listening for order updates once the first load is done.
        viewModel.intent(true) {
            OrdersCompletionJob(viewModel)(this)
        }
    }
}
