package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Which list rows get a divider below them (ui.dividerItemDecoration): kind 0, the company terms
 * list, draws one only between two rows of the same view type, so the hint above the agreements
 * and the last agreement get none.
 */
class DividerFilter(private val kind: Int) : (RecyclerView, Int) -> Boolean {

    override fun invoke(parent: RecyclerView, position: Int): Boolean {
        val adapter = parent.adapter ?: return false
        if (position + 1 >= adapter.itemCount) return false
        return kind != 0 || adapter.getItemViewType(position) == adapter.getItemViewType(position + 1)
    }
}
