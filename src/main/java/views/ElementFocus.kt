package views

import android.view.View

/**
 * Shows a screen's overlay (its loading card) and lets it take focus and touches while [focusable],
 * so the content under it takes none; hides it otherwise.
 */
fun View.makeElementFocusable(focusable: Boolean) {
    visibility = if (focusable) View.VISIBLE else View.GONE
    isFocusable = focusable
    isClickable = focusable
}
