/*
 * Reloads orders for the selected category. It switches the view to the all-orders layout, runs
 * the width and orders-view loads in parallel and waits for both. It then reports any failure and
 * switches back to the map layout.
 */
package app.actions

import androidx.lifecycle.viewModelScope
import app.context.ContextProvider
import app.loadstate.LoadError as Failure
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.orbitmvi.orbit.syntax.simple.reduce

class CategoryUpdateContinuation(private val viewModel: OrdersMapViewModel) {
    suspend operator fun invoke(scope: ContextProvider) {
        scope.reduce(OrdersMapBinder.ALL_ORDERS)

        // The category this update was started for
        val category = viewModel.selectedCategory
        val widthJob = viewModel.viewModelScope.async {
            UserWidthContinuation(viewModel, scope).invoke(this)
        }
        val viewsJob = viewModel.viewModelScope.async {
            OrdersViewContinuation(viewModel, scope).invoke(this)
        }
        listOf(widthJob, viewsJob).awaitAll()
        val hasLocation = scope.resolve<OrdersMapState>().userLocation != null
        if (!hasLocation) {
            scope.emit(OrdersMapEvent.LoadingFailed)
        } else {
            val result = viewModel.ordersByCategory[category]
            // The identity check skips the failure event if the user switched category while the
            // loads ran, so a failure for a category no longer shown is not reported.
            if (category === viewModel.selectedCategory && result is Failure) {
                scope.emit(OrdersMapEvent.LoadingFailed)
            }
        }
        scope.reduce(OrdersMapBinder.ORDERS_MAP)
    }
}
