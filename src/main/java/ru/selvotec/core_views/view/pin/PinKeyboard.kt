package ru.selvotec.core_views.view.pin

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import ui.actions.ActionClickListener

/**
 * The PIN screens' keypad: digits 1-9 in three rows, then a slot for a custom left button, 0 and a
 * right icon button (delete or fingerprint). Each digit tapped goes to [keyboardClickListener].
 */
class PinKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var keyboardClickListener: (Char) -> Unit = {}

    fun getKeyboardClickListener(): (Char) -> Unit = keyboardClickListener

    fun setKeyboardClickListener(listener: (Char) -> Unit) {
        keyboardClickListener = listener
    }

    /** Holds the left button of the last row (the PIN input screen's logout). */
    val leftCustomButtonContainer = FrameLayout(context)

    private val rightCustomButton = ImageButton(context).apply { visibility = View.INVISIBLE }

    init {
        orientation = VERTICAL
        for (row in listOf("123", "456", "789")) {
            addView(row(row.map { digit(it) }))
        }
        addView(row(listOf(leftCustomButtonContainer, digit('0'), rightCustomButton)))
    }

    private fun digit(value: Char): View = Button(context).apply {
        text = value.toString()
        setOnClickListener { keyboardClickListener(value) }
    }

    private fun row(keys: List<View>) = LinearLayout(context).apply {
        gravity = Gravity.CENTER
        keys.forEach { addView(it, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
    }

    /** The right button shows [icon] and runs [action] when tapped. */
    fun setRightCustomButton(@DrawableRes icon: Int, action: () -> Unit) {
        rightCustomButton.setImageResource(icon)
        rightCustomButton.setOnClickListener(ActionClickListener(1, action))
    }

    /** An invisible right button keeps its place, so 0 stays in the middle. */
    fun setRightCustomButtonVisible(isVisible: Boolean) {
        rightCustomButton.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        fun enable(view: View) {
            view.isEnabled = enabled
            if (view is ViewGroup) for (i in 0 until view.childCount) enable(view.getChildAt(i))
        }
        for (i in 0 until childCount) enable(getChildAt(i))
    }

    /** A text button in [textAppearance] that runs [action] when tapped (the left slot's logout). */
    fun createTextButton(text: String, @StyleRes textAppearance: Int, action: () -> Unit): View = Button(context).apply {
        this.text = text
        TextViewCompat.setTextAppearance(this, textAppearance)
        setOnClickListener(ActionClickListener(0, action))
    }

    companion object {
        /** Read by the keypad's click listeners (ui.actions.ActionClickListener) as the class's load marker. */
        @JvmField
        val INIT_MARKER = 0
    }
}
