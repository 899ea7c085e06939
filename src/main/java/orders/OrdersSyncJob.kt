package orders

import app.context.ContextProvider

internal class OrdersSyncJob(
    private val viewModel: OrdersViewModel,
) {
    /**
     * Refreshing indicator wraps the load; it stays visible if loading throws.
     */
    suspend operator fun invoke(context: ContextProvider) {
        context.reduce(ApplicationsViewModel.showRefreshing)
        viewModel.loadOrders()
        viewModel.collectEvents(context)
        context.reduce(ApplicationsViewModel.hideRefreshing)
    }
}
