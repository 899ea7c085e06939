/*
 * Computes RecyclerView item offsets so that neighbouring items are separated by a gap of size,
 * split in half between them. getItemOffsets reads orientation, size, insets and isReverse from
 * the subclass and, from the item's two neighbours, picks which outRect sides get each half-gap.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.mapper.ActsInfoMapper

abstract class SpacingItemDecoration(
    val spacing: ActsInfoMapper?
) : RecyclerView.ItemDecoration() {

    final override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The cast throws when no layout manager is attached.
        val layoutManager = parent.layoutManager as RecyclerView.LayoutManager
        val position = (view.layoutParams as RecyclerView.LayoutParams).a.c()

        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val adapter = parent.adapter!!
        adapter.getItemViewType(position)

        // The first item gets no offsets while spacing is set
        if (spacing == null || position != 0) {
            // Any subclass other than DividerDecoration makes this cast throw.
            val decoration = this as DividerDecoration
            val adapterPosition = RecyclerView.L(view)
            // shouldDraw gets each neighbour's position together with this item's own view type.
            val itemViewType = parent.adapter!!.getItemViewType(adapterPosition)
            val itemCount = layoutManager.E()
            val orientation = decoration.orientation
            val size = decoration.size
            val insets = decoration.insets
            if (orientation == RecyclerView.VERTICAL) {
                if (!decoration.isReverse) {
                    // A gap is added only when shouldDraw approves the neighbour; the first
                    // and last items never get an outer gap.
                    if (position != 0 && decoration.shouldDraw(position - 1, itemViewType)) {
                        // Each side gets half the gap plus that side's inset, so two neighbours
                        // together make one gap; size 10 with insets.b 3 gives top 5 + 3 = 8, and
                        // an odd size 9 gives 4 + 3 because the division is integer.
                        outRect.top = size / 2 + insets.b
                    }
                    if (position != itemCount - 1 && decoration.shouldDraw(position + 1, itemViewType)) {
                        outRect.bottom = size / 2 + insets.d
                    }
                } else {
                    // When reversed, the previous item sits below, so its half-gap goes to bottom
                    // instead of top.
                    if (position != 0 && decoration.shouldDraw(position - 1, itemViewType)) {
                        outRect.bottom = size / 2 + insets.d
                    }
                    if (position != itemCount - 1 && decoration.shouldDraw(position + 1, itemViewType)) {
                        outRect.top = size / 2 + insets.b
                    }
                }
            } else if (!decoration.isReverse) {
                // Any orientation other than VERTICAL uses left and right, with insets.a and
                // insets.c.
                if (position != 0 && decoration.shouldDraw(position - 1, itemViewType)) {
                    outRect.left = size / 2 + insets.a
                }
                if (position != itemCount - 1 && decoration.shouldDraw(position + 1, itemViewType)) {
                    outRect.right = size / 2 + insets.c
                }
            } else {
                if (position != 0 && decoration.shouldDraw(position - 1, itemViewType)) {
                    outRect.right = size / 2 + insets.c
                }
                if (position != itemCount - 1 && decoration.shouldDraw(position + 1, itemViewType)) {
                    outRect.left = size / 2 + insets.a
                }
            }
        }
    }
}
