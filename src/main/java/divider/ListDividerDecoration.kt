package divider

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import recycler.DividerFilter
import ui.dividerItemDecoration

/**
 * The balance details list's divider: a one-pixel line under each row that a row of the same view
 * type follows (DividerFilter 0), so the balance card and the last row get none. [viewTypeAt] is
 * the list adapter's getItemViewType, which the filter reads from the list's adapter itself.
 */
fun ListDividerDecoration(@Suppress("UNUSED_PARAMETER") viewTypeAt: (Int) -> Int): RecyclerView.ItemDecoration =
    dividerItemDecoration(Color.LTGRAY, 1, filter = DividerFilter(0))
