package button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import taxi.caspiy.R

/**
 * A button that can show a progress indicator in place of its text. Subclasses give the layout,
 * which holds the button (`loaderButton`) and the indicator (`progressBar`).
 */
abstract class ProgressButton(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    val button: Button
    val progressBar: View

    /** The listener given to the button, kept for DispatchingLambda kind 15, which forwards a click. */
    var clickListener: OnClickListener? = null
    private var label: CharSequence? = null

    init {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        button = findViewById(R.id.loaderButton)
        progressBar = findViewById(R.id.progressBar)
    }

    abstract fun getLayoutId(): Int

    /** Applies the text and enabled state given in the layout. */
    fun applyAttributes(attributeSet: AttributeSet?) {
        val values = context.obtainStyledAttributes(
            attributeSet, intArrayOf(android.R.attr.enabled, android.R.attr.text)
        )
        try {
            isEnabled = values.getBoolean(0, true)
            values.getText(1)?.let { text = it }
        } finally {
            values.recycle()
        }
    }

    /** While loading, the indicator replaces the text and the button takes no clicks. */
    var isLoading: Boolean = false
        set(value) {
            field = value
            progressBar.visibility = if (value) View.VISIBLE else View.GONE
            button.text = if (value) "" else label
            button.isClickable = !value
        }

    var text: CharSequence?
        get() = label
        set(value) {
            label = value
            if (!isLoading) button.text = value
        }

    fun setText(resId: Int) {
        text = context.getText(resId)
    }

    fun setAllCaps(allCaps: Boolean) {
        button.isAllCaps = allCaps
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        button.isClickable = clickable
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
        button.setOnClickListener(listener)
    }
}
