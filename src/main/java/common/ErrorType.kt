package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/** Helpers for opening other apps. */
object ErrorType {

    /** Starts [intent]; when no app can take it, [onAppNotFound] runs instead. */
    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent, onAppNotFound: () -> Any?) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onAppNotFound()
        }
    }
}
