package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Room above the list's row at [position], [height] pixels (read on each layout, so a toolbar's
 * height can be given before it is measured): the row starts below a view laid over the list.
 */
class TopSpanItemDecorator(
    private val position: Int,
    private val height: () -> Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == position) {
            outRect.top = height()
        }
    }
}
