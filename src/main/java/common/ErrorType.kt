package common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.widget.EditText

/** Helpers for opening other apps. */
object ErrorType {

    /** The dimension [id] in whole pixels (the copy-signs list's margins). */
    @JvmStatic
    fun getDimensionPixelSize(context: Context, id: Int): Int = context.resources.getDimensionPixelSize(id)

    /** Starts [intent]; when no app can take it, [onAppNotFound] runs instead. */
    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent, onAppNotFound: () -> Any?) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onAppNotFound()
        }
    }

    /** The text of an edit field's [editable]; empty when there is none. */
    @JvmStatic
    fun textOf(editable: Editable?): String = editable?.toString() ?: ""

    /** Puts [text] into [field] unless it holds it already, so the field's cursor and watchers are not disturbed. */
    @JvmStatic
    fun applyText(field: EditText, text: String) {
        if (field.text?.toString() != text) field.setText(text)
    }
}
