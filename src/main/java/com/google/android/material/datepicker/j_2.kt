package com.google.android.material.datepicker

import android.view.View
import ru.selvotec.component.amount_input.AmountInputEditText

/**
 * The app's focus listeners that the shrinker merged into one class under this name (not a class
 * of the Material date picker); kind picks the listener. Only the amount input's (3) so far.
 */
class j_2(private val kind: Int, private val target: Any) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            3 -> {
                // A focused amount input gets its cursor at the end of the text, which the
                // input's selection clamp moves in front of the currency suffix.
                val input = target as AmountInputEditText
                if (hasFocus) input.setSelection(input.length())
            }
        }
    }
}
