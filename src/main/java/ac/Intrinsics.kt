package ac

import android.os.Build

/**
 * Device helpers of the sign-in request.
 */
object Intrinsics {
    /** The device's maker and model, the name the server shows in the list of sign-ins. */
    @JvmStatic
    fun deviceName(): String =
        if (Build.MODEL.startsWith(Build.MANUFACTURER, ignoreCase = true)) Build.MODEL else "${Build.MANUFACTURER} ${Build.MODEL}"
}
