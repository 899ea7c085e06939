/*
 * Suspends the caller until the user answers the fine-location prompt, then forwards the
 * permission statuses unchanged to the fragment's view model.
 */
package app.effects

import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment

/** Requests ACCESS_FINE_LOCATION and passes the result to the view model. */
internal class LocationPermissionCoroutine(
    private val fragment: OrdersLocationSelectionFragment,
) {
    suspend operator fun invoke() {
        val permissionResult = fragment
            .permissionsBuilder("android.permission.ACCESS_FINE_LOCATION")
            .build()
            .sendSuspend()
        // Denied statuses are passed along too, because this class does no filtering of its own.
        fragment.viewModel.onPermissionResult(permissionResult)
    }
}
