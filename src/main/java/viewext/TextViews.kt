package viewext

import com.google.android.material.textfield.TextInputEditText

/**
 * Sets [text] unless the field already shows it, which keeps the caret and does not fire the text
 * watchers (as mb.CommonUtils' copy, whose file does not compile).
 */
fun TextInputEditText.setTextIfChanged(text: String) {
    if (getText()?.toString() != text) {
        setText(text)
    }
}
