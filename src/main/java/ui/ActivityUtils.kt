package ui

import android.app.Activity
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager

/** Window set-up of the screens that the splash screen leads to (sign-in and PIN). */
object ActivityUtils {
    /** Shows the status bar again, which the splash screen hid on the activity's window. */
    @JvmStatic
    fun prepareWindow(activity: Activity) {
        val window = activity.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.show(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
