package app.orders2

import app.context.ContextProvider
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class UpdateSelectedOrderJob(
    private val viewModel: CompanySelectionViewModel,
    private val order: ContextProvider,
) {

    suspend fun run(item: OrderModel) {
        // Only an update to the selected order replaces the selection; others leave it untouched.
        if (item.id == viewModel.selected?.id) {
            viewModel.selected = item
        }
        // While the screen is not active the refresh is deferred until it resumes
        if (viewModel.hasPendingUpdate) {
            viewModel.refresh(fromCache = false)
        } else {
            // The deferred flag is read by RefreshSelectedOrderJob when the screen becomes active.
            viewModel.pendingFlag = true
        }
    }
}
