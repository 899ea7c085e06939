package clicks

import android.os.SystemClock
import android.view.View

/** Taps closer together than this count as one. */
private const val SAFE_CLICK_INTERVAL_MS = 500L

/**
 * Runs [action] on a tap of the view, ignoring a tap that follows the last handled one by less
 * than [SAFE_CLICK_INTERVAL_MS] (a double tap starts the action once).
 */
fun View.setOnSafeClickListener(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SAFE_CLICK_INTERVAL_MS) {
            lastClick = now
            action(view)
        }
    }
}
