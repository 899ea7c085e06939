package app.documents.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import templateitems.GroupItem

/**
 * Space above each group of the statement templates list but the first row, so groups stand apart.
 * [items] gives the adapter's current rows.
 */
class DocumentSpacingDecoration(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val items: () -> List<Any?>,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0 && items().getOrNull(position) is GroupItem) {
            outRect.top = (16 * view.resources.displayMetrics.density).toInt()
        }
    }
}
