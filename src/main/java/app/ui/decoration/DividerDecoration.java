/*
 * RecyclerView decoration that puts a divider under the items a predicate selects. getItemOffsets
 * reserves the drawable's intrinsic height below each selected item, and onDraw paints the
 * drawable into that space across the parent's padded width. Both methods resolve a position the
 * same way and skip positions outside 0 to itemCount - 1. The predicate receives the list from
 * itemsProvider and a position, so that list must stay in step with the adapter.
 */
package app.ui.decoration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final Function2 shouldDecorate;
    /**
     * Called on every offset pass and once per draw pass to get the list that is handed to
     * shouldDecorate.
     */
    public final Function0 itemsProvider;
    public final boolean drawBelowLast = false;

    public DividerDecoration(Drawable drawable, Function0 itemsProvider, Function2 shouldDecorate) {
        this.divider = drawable;
        this.itemsProvider = itemsProvider;
        this.shouldDecorate = shouldDecorate;
    }

    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, RecyclerView.State state) {
        Integer num;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        int i = parent.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, which is reported for example while the item is being
        // removed or the adapter has pending updates.
        if (-1 == i) {
            num = null;
        } else {
            num = Integer.valueOf(i);
        }
        // Fall back to the view holder's position when the adapter position is unknown
        int position;
        if (num != null) {
            position = num;
        } else {
            position = viewHolder.getOldPosition();
        }
        final RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, no offset is set here.
        if (adapter != null) {
            final List list = (List) this.itemsProvider.invoke();
            // The range check keeps the predicate away from stale indexes. For example, with 5
            // items and an old position of 7 the code falls through to super, which sets zero
            // offsets.
            if (position >= 0 && position < adapter.getItemCount() && ((Boolean) this.shouldDecorate.invoke(list, Integer.valueOf(position))).booleanValue()) {
                // Only the bottom grows. A 2 px drawable gives Rect(0, 0, 0, 2).
                outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
            } else {
                super.getItemOffsets(outRect, view, parent, state);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas, final RecyclerView parent, RecyclerView.State state) {
        Integer num;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Holds the index of the last child. The loop visits indexes 0 up to this value inclusive
        // and returns after it.
        int childCount = parent.getChildCount() - 1;
        // Fetched once per draw pass and shared by every child's predicate call.
        List list = (List) this.itemsProvider.invoke();
        if (childCount >= 0) {
            int i = 0;
            while (true) {
                final View child = parent.getChildAt(i);
                RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);
                int i2 = parent.getChildAdapterPosition(child);
                if (-1 == i2) {
                    num = null;
                } else {
                    num = Integer.valueOf(i2);
                }
                int position;
                if (num != null) {
                    position = num;
                } else {
                    position = viewHolder.getOldPosition();
                }
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter != null && position >= 0 && position < adapter.getItemCount() && ((Boolean) this.shouldDecorate.invoke(list, Integer.valueOf(position))).booleanValue()) {
                    // The next visible child, or null when this child is the last one laid out.
                    View childAt = parent.getChildAt(i + 1);
                    Rect rect = new Rect();
                    Drawable drawable = this.divider;
                    // Bottom edge of the divider
                    int top;
                    // When a next child exists, the divider ends at that child's decorated top,
                    // which places it in the gap reserved above that child.
                    if (childAt != null) {
                        parent.getDecoratedBoundsWithMargins(childAt, rect);
                        top = rect.top;
                    } else if (this.drawBelowLast) {
                        parent.getDecoratedBoundsWithMargins(child, rect);
                        top = rect.bottom;
                    } else {
                        // For the last visible child, the divider fills the reserved height under
                        // it. For a child bottom of 100 and a 2 px drawable, the result is 102,
                        // giving bounds 100 to 102.
                        top = child.getBottom() + drawable.getIntrinsicHeight();
                    }
                    // The horizontal extent runs between the parent's left and right padding, and
                    // the vertical extent is one intrinsic height ending at the computed edge.
                    drawable.setBounds(parent.getPaddingLeft(), top - drawable.getIntrinsicHeight(), parent.getWidth() - parent.getPaddingRight(), top);
                    drawable.draw(canvas);
                }
                if (i != childCount) {
                    i++;
                } else {
                    return;
                }
            }
        }
    }
}
