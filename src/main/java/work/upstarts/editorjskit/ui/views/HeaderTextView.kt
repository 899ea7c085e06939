package work.upstarts.editorjskit.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

class HeaderTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    private val density = context.resources.displayMetrics.density

    /**
     * newLevel is scaled by screen density, so density 2.0 and level 24 give a 48 px text size.
     */
    fun setHeaderLevel(newLevel: Float) {
        val newSize = density * newLevel
        // The size is only written when it changes, so repeated calls with the same level leave
        // the paint alone; a new size lays the text out again.
        if (paint.textSize != newSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
        }
    }
}
