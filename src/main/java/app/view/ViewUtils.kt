package app.view

import android.view.View
import keyboard.hideKeyboard as closeKeyboard

/** The keyboard helpers (keyboard/Keyboard.kt) under the name the withdrawal screen's Java listeners call. */
object ViewUtils {
    @JvmStatic
    fun hideKeyboard(view: View) = view.closeKeyboard()
}
