/*
 * Asks for fine location permission and hands the result list to onResult. invoke suspends until
 * the user answers, so it must run in a coroutine; launch() starts it and returns the Job.
 */
package app.orderdetails

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.fondesa.kpermissions.coroutines.sendSuspend as awaitResult
import com.fondesa.kpermissions.extension.permissionsBuilder as permissionRequest
import kotlinx.coroutines.launch

class LocationPermissionCheck(
    private val fragment: Fragment,
    private val onResult: (List<*>) -> Unit
) {
    suspend operator fun invoke(): Unit {
        val request = fragment.permissionRequest(
            Manifest.permission.ACCESS_FINE_LOCATION
        ).build()
        // Suspends here until the request finishes, so onResult runs only once, after the answer.
        val result = request.awaitResult()
        onResult(result)
    }

    /** Runs the check in the fragment's lifecycle scope (the order details' LocationSettingsRequested). */
    fun launch() = fragment.lifecycleScope.launch { invoke() }
}
