package app.documents.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import templateitems.GroupItem

/**
 * Space between a list's rows, [items] giving the adapter's current rows: kind 5 (the statement
 * templates) above each group but the first row, so groups stand apart; any other kind above every
 * row but the first.
 */
class DocumentSpacingDecoration(
    private val kind: Int,
    private val items: () -> List<Any?>,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0 && (kind != 5 || items().getOrNull(position) is GroupItem)) {
            outRect.top = ((if (kind == 5) 16 else 8) * view.resources.displayMetrics.density).toInt()
        }
    }
}
