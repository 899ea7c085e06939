/*
 * create builds the snackbar, applies only the colours set in params, and keeps it so show can
 * display it. Calling show before create fails.
 */
package snackbar

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/** A message in a snackbar over the activity's content, in the colours set in [params] before [create]. */
class MessageSnackbar(private val activity: Activity, private val message: String) {

    class Params {
        @ColorRes var backgroundColorRes: Int? = null
        @ColorRes var textColorRes: Int? = null
    }

    val params = Params()

    private var snackbar: Snackbar? = null

    fun create(): Snackbar {
        // The snackbar is anchored to the activity's content view and stays up for LENGTH_LONG.
        val created = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        params.backgroundColorRes?.let { created.setBackgroundTint(ContextCompat.getColor(activity, it)) }
        params.textColorRes?.let { created.setTextColor(ContextCompat.getColor(activity, it)) }
        // Kept for show; a second create replaces it.
        snackbar = created
        return created
    }

    /**
     * Throws IllegalStateException with this message when create was never called.
     */
    fun show() = checkNotNull(snackbar) { "create the snackbar first" }.show()
}
