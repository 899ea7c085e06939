package messages

import androidx.fragment.app.FragmentActivity
import swipeview.SnackbarBuilder

object Snackbars {
    /**
     * A snackbar builder holding [text]; [message] is the getString result, checked to be non-null
     * under the name [expression].
     */
    @JvmStatic
    fun withCheckedMessage(
        message: String?,
        expression: String,
        activity: FragmentActivity,
        text: String,
    ): SnackbarBuilder {
        checkNotNull(message) { "$expression must not be null" }
        return SnackbarBuilder(activity).apply { setMessage(text) }
    }
}
