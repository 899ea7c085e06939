/*
 * Asks the user for fine location permission from the fragment and waits for the answer. It then
 * passes the permission statuses to OrdersListContinuation inside a view model task.
 */
package app.actions

import android.Manifest
import com.fondesa.kpermissions.extension.permissionsBuilder as requestPermission
import com.fondesa.kpermissions.coroutines.sendSuspend
import kotlinx.coroutines.CoroutineScope
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment

class LocationPermissionContinuation(private val fragment: OrdersMapFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val permission = fragment.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION).build()
        // Suspends until the user answers the dialog, so the view model is created only once a
        // result exists.
        val result = permission.sendSuspend()
        val viewModel = fragment.createViewModel()
        viewModel.launchTask(true) {
            OrdersListContinuation(result, viewModel).invoke(this)
        }
    }
}
