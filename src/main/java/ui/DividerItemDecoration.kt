package ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import recycler.DividerFilter

/**
 * A line of [color], [height] pixels high, below the list's rows, inset by [margins] (left and
 * right from the row's edges). With a [filter] only the rows it accepts get one; without, every row
 * but the last. [defaults] is the mask of the arguments the caller left at their defaults.
 */
fun dividerItemDecoration(
    @ColorInt color: Int,
    height: Int,
    margins: Rect = Rect(),
    filter: DividerFilter? = null,
    @Suppress("UNUSED_PARAMETER") defaults: Int = 0,
): RecyclerView.ItemDecoration = ColorDividerDecoration(color, height, margins, filter)

private class ColorDividerDecoration(
    @ColorInt color: Int,
    private val height: Int,
    private val margins: Rect,
    private val filter: DividerFilter?,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        return filter?.invoke(parent, position) ?: (position + 1 < (parent.adapter?.itemCount ?: 0))
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(parent, view)) outRect.bottom = height
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            val top = child.bottom + margins.top
            canvas.drawRect(
                (child.left + margins.left).toFloat(), top.toFloat(),
                (child.right - margins.right).toFloat(), (top + height).toFloat(), paint,
            )
        }
    }
}
