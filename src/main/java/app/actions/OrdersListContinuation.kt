/*
 * Acts on the location permission result. When every permission is granted, it starts location
 * updates, refreshes the data and begins the category check. Otherwise it emits a cancel event
 * only when a permission is permanently denied.
 */
package app.actions

import app.context.ContextProvider
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import app.effects2.emit

class OrdersListContinuation(private val result: List<PermissionStatus>, private val viewModel: OrdersMapViewModel) {
        suspend operator fun invoke(scope: ContextProvider) {
            if (result.allGranted()) {
                viewModel.launchTask(true) { viewModel.updateCurrentLocation(this) }
                viewModel.refresh(scope, true)
                viewModel.launchTask(true) { CategoryCheckContinuation(viewModel).invoke(this) }
            } else {
                // A denial that can still be asked again emits nothing.
                if (result.anyPermanentlyDenied()) {
                    scope.emit(OrdersMapEvent.MapCancelled)
                }
            }
        }
    }
