package dialogs

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import taxi.caspiy.R

/**
 * A warning in a dialog over the activity, closed by its one button; when [isCancelable], back or a
 * tap outside closes it too.
 */
fun Activity.showWarning(message: String, isCancelable: Boolean = false) {
    MaterialAlertDialogBuilder(this)
        .setMessage(message)
        .setCancelable(isCancelable)
        .setPositiveButton(R.string.core_got_it) { dialog, _ -> dialog.dismiss() }
        .show()
}
