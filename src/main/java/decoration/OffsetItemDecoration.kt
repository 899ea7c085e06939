package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Room below the list's last row, [offset] pixels (read on each layout, so a view's height can be
 * given before it is measured): the rows can scroll out from under a button over the list.
 * [kind] is the decoration's index among the app's offset decorations (2: the last row's bottom).
 */
class OffsetItemDecoration(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val offset: () -> Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = offset()
        }
    }
}
