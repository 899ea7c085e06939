package app.formatting

import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * A mask listener that hands each edit (mask filled, extracted value, formatted text) to [handler];
 * [kind] is the variant the callers name (1: a field's value handler).
 */
class ValueListenerAdapter(
    private val kind: Int,
    private val handler: (Boolean, String, String) -> Unit,
) : MaskedTextChangedListener.ValueListener {
    override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
        handler(maskFilled, extractedValue, formattedValue)
    }
}
