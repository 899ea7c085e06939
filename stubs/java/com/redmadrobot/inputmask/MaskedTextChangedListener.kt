/*
 * Stand-in for input-mask-android (com.redmadrobot:input-mask-android), which no registry here
 * serves: only the members that the app calls. It formats an EditText's text by a mask while the
 * user types, picking among the primary and the affine formats, and reports the value.
 */
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask

open class MaskedTextChangedListener(
    primaryFormat: String,
    affineFormats: List<String>,
    private val affinityCalculationStrategy: AffinityCalculationStrategy,
    field: EditText,
    private val valueListener: ValueListener?,
) : TextWatcher, View.OnFocusChangeListener {

    /** Told of every change: whether the mask is filled, the value and the shown text. */
    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val primaryMask = Mask(primaryFormat)
    private val affineMasks = affineFormats.map(::Mask)
    private val field = field
    private var editing = false
    private var deleting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        deleting = count > 0 && after == 0
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(edit: Editable?) {
        if (editing || edit == null) return
        val text = edit.toString()
        val result = pickMask(text).apply(text, autocomplete = !deleting)
        if (result.formatted != text) {
            editing = true
            edit.replace(0, edit.length, result.formatted)
            editing = false
            field.setSelection(field.text.length)
        }
        valueListener?.onTextChanged(result.complete, result.extracted, result.formatted)
    }

    /** On focus, an empty field gets the fixed characters that the mask starts with. */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && field.text.isEmpty()) {
            deleting = false
            afterTextChanged(field.text)
        }
    }

    private fun pickMask(text: String): Mask {
        if (affineMasks.isEmpty()) return primaryMask
        val primaryAffinity = affinityCalculationStrategy.affinity(primaryMask, text, primaryMask.apply(text, false))
        val best = affineMasks.maxByOrNull { affinityCalculationStrategy.affinity(it, text, it.apply(text, false)) }!!
        val bestAffinity = affinityCalculationStrategy.affinity(best, text, best.apply(text, false))
        return if (bestAffinity > primaryAffinity) best else primaryMask
    }
}
