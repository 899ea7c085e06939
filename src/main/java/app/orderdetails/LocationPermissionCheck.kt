package app.orderdetails

import android.Manifest
import androidx.fragment.app.Fragment
import permissionresults.awaitResult
import permissions.permissionRequest

class LocationPermissionCheck(
    private val fragment: Fragment,
    private val onResult: (List<*>) -> Unit
) {
    /**
     * Suspends until the fine-location request is answered, then passes the raw result list to
     * onResult.
     */
    suspend operator fun invoke(): Unit {
        val request = fragment.permissionRequest(
            Manifest.permission.ACCESS_FINE_LOCATION
        ).build()
        val result = request.awaitResult()
        onResult(result)
    }
}
