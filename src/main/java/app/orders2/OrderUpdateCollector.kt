package app.orders2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

class OrderUpdateCollector(
    private val viewModel: CompanySelectionViewModel,
) {

    suspend fun ContextProvider.collect() {
        // Start and finish markers bracket the network refresh; an exception in refresh skips the
        // finish marker.
        this.reduce(OrderDispatchers.updateStarted)
        viewModel.refresh(fromCache = false)
        this.reduce(OrderDispatchers.updateFinished)
    }
}
