/*
 * Shows a title and a value, reading both and an optional input mask from the XML attributes when
 * built. Setting the value formats it with the mask when one is set, and a null value hides the
 * binding's root.
 */
package ru.selvotec.feature_user_identification_impl.presentation.passportdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.redmadrobot.inputmask.helper.Mask as TextMask
import ru.selvotec.feature_user_identification_impl.databinding.ViewTitledTextViewBinding
import taxi.caspiy.R

/**
 * Кастомный view для отображения заголовка и значения.
 */
class TitledTextView : LinearLayout {

    private val binding = ViewTitledTextViewBinding.inflate(LayoutInflater.from(context), this)

    var valueMask: TextMask? = null

    var title: String
        get() = binding.tvTitle.text.toString()
        set(value) {
            binding.tvTitle.text = value
        }

    var value: String?
        get() = binding.tvValue.text.toString()
        set(value) {
            // The getter never returns null, because a cleared TextView reads back as an empty
            // string.
            binding.root.isVisible = value != null
            binding.tvValue.text = if (value != null) {
                // With the mask set, "apply(value, true)" returns the formatted text; with no
                // mask, the raw string is shown.
                valueMask?.apply(value, true)?.formatted ?: value
            } else {
                null
            }
        }

    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs) {
        orientation = VERTICAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitledTextView)
        title = array.getString(0) ?: ""
        // The mask is read before the value so that a value given in XML is already formatted.
        valueMask = array.getString(2)?.let { mask ->
            TextMask(mask)
        }
        // A missing value attribute gives "" rather than null, so the view starts visible.
        value = array.getString(1) ?: ""

        // Recycling frees the TypedArray, so it must come after every read.
        array.recycle()
    }
}
