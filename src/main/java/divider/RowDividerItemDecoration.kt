package divider

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The [divider] drawable under each row whose item ([itemAt] of its adapter position) [hasDivider]
 * accepts, except the last row: the document details' rows between their title and their pages.
 */
class RowDividerItemDecoration(
    private val divider: Drawable,
    private val itemAt: (Int) -> Any?,
    private val hasDivider: (Any?) -> Boolean,
) : RecyclerView.ItemDecoration() {

    private fun dividerUnder(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && position + 1 < count && hasDivider(itemAt(position))
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerUnder(view, parent)) outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!dividerUnder(child, parent)) continue
            divider.setBounds(child.left, child.bottom, child.right, child.bottom + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
