package app.orders2

import app.context.ContextProvider

class OrderUpdateCollector(
    private val viewModel: CompanySelectionViewModel,
) {

    suspend fun ContextProvider.collect() {
        // Start and finish markers bracket the network refresh; an exception in refresh skips the
        // finish marker.
        com.bumptech.glide.d_2.M0(this, OrderDispatchers.updateStarted)
        viewModel.refresh(fromCache = false)
        com.bumptech.glide.d_2.M0(this, OrderDispatchers.updateFinished)
    }
}
