package app.views

import android.widget.EditText

/** Text field helpers of the form delegates (FieldStateBinder). */
object EditTextUtils {
    /**
     * Puts [text] into the field only when it differs from what the field shows, so a bind while
     * the user types keeps the cursor and fires no text watchers.
     */
    @JvmStatic
    fun setText(editText: EditText, text: String?) {
        if (editText.text?.toString() != text.orEmpty()) editText.setText(text)
    }
}
