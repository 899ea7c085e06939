package ru.selvotec.core_views.view.pin

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Row of PIN dots: one filled dot per entered digit, empty dots for the rest. The entered digits
 * are in [pin]; every change is reported to [onPinChanged].
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @JvmField
    var pin: String = ""

    @JvmField
    var onPinChanged: (String) -> Unit = {}

    private var length = 4

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        render()
    }

    val text: CharSequence get() = pin

    /** The entered digits; setting them redraws nothing and tells no listener (see [onCodeChanged]). */
    var code: String
        get() = pin
        set(value) {
            pin = value.take(length)
        }

    /** Tells the listener of [onPinChanged] the code. */
    fun onCodeChanged(code: String) = onPinChanged(code)

    fun setLength(length: Int) {
        this.length = length
        render()
    }

    fun setOnTextChangesListener(listener: (String) -> Unit) {
        onPinChanged = listener
    }

    fun setText(value: String) {
        pin = value.take(length)
        render()
        onPinChanged(pin)
    }

    fun append(digits: String) {
        if (pin.length < length) setText(pin + digits)
    }

    fun removeLastChar() {
        if (pin.isNotEmpty()) setText(pin.dropLast(1))
    }

    fun render() {
        while (childCount < length) {
            addView(TextView(context).apply { textSize = 24f; setPadding(12, 0, 12, 0) })
        }
        while (childCount > length) removeViewAt(childCount - 1)
        for (i in 0 until length) (getChildAt(i) as TextView).text = if (i < pin.length) "●" else "○"
    }

    fun refresh() = render()

    fun redraw() = render()
}
