/*
 * Checks location permission and, only when it is granted, starts collecting location updates in
 * the view model's scope.
 */
package app.actions

import androidx.lifecycle.viewModelScope
import app.context.ContextProvider
import kotlinx.coroutines.launch

class CategoryCheckContinuation(private val viewModel: OrdersMapViewModel) {
    suspend operator fun invoke(scope: ContextProvider) {
        viewModel.checkLocationPermission(scope).let { isAllowed ->
            if (!isAllowed) return
            // The old job is cancelled before being replaced, so an earlier collector does not
            // keep running beside the new one.
            viewModel.loadJob?.cancel()
            viewModel.loadJob = viewModel.viewModelScope.launch {
                LocationCollectContinuation(viewModel, scope).invoke(this)
            }
        }
    }
}
