package app.permissions

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted as allStatusesGranted
import com.fondesa.kpermissions.anyDenied as anyStatusDenied

/** kpermissions' checks of a request's answers (its PermissionStatusKt), on the untyped list the screens hand on. */
object PermissionResults {
    @Suppress("UNCHECKED_CAST")
    fun allGranted(results: List<*>) = (results as List<PermissionStatus>).allStatusesGranted()

    @Suppress("UNCHECKED_CAST")
    fun anyDenied(results: List<*>) = (results as List<PermissionStatus>).anyStatusDenied()
}
