/*
 * One decoration with modes chosen by variant. Variants 0 and 1 run the same code, setting only
 * the bottom offset to the number sizeProvider returns for a resolved adapter position. Any other
 * variant treats the provider's result as a Measurement and maps Sides, Orientation or Unspecified
 * onto outRect. Each branch of the constructor switch stores sizeProvider the same way, so variant
 * only matters in getItemOffsets.
 */
package app.ui.decoration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.geometry.Measurement;
import app.geometry.Orientation;
import app.geometry.Sides;
import app.geometry.Unspecified;

import kotlin.jvm.functions.Function1;

public final class OffsetDecoration extends RecyclerView.ItemDecoration {
    // 0 and 1: bottom offset per adapter position; otherwise offsets from a Measurement
    public final int variant;
    public final Function1 sizeProvider;

    public OffsetDecoration(int i, Function1 sizeProvider) {
        this.variant = i;
        switch (i) {
            case 1:
                this.sizeProvider = sizeProvider;
                return;
            case 2:
                this.sizeProvider = sizeProvider;
                return;
            default:
                this.sizeProvider = sizeProvider;
                return;
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Case 1 repeats case 0 exactly, and default handles 2 and any other value.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Uses the adapter position, falling back to the holder's old position when the
                // adapter reports -1.
                RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
                int i = parent.getChildAdapterPosition(view);
                Integer num = null;
                if (-1 != i) {
                    num = Integer.valueOf(i);
                }
                int position;
                if (num != null) {
                    position = num;
                } else {
                    position = viewHolder.getOldPosition();
                }
                RecyclerView.Adapter adapter = parent.getAdapter();
                // With no adapter, this case sets nothing.
                if (adapter != null) {
                    if (position >= 0 && position < adapter.getItemCount()) {
                        // Only bottom is written, and the provider's result must be a Number. If
                        // it returns 16 for position 3, that item gets 16 below it.
                        outRect.bottom = ((Number) this.sizeProvider.invoke(Integer.valueOf(position))).intValue();
                        return;
                    } else {
                        super.getItemOffsets(outRect, view, parent, state);
                        return;
                    }
                }
                return;
            // Same steps as case 0.
            case 1:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                RecyclerView.ViewHolder viewHolder2 = parent.getChildViewHolder(view);
                int i3 = parent.getChildAdapterPosition(view);
                Integer num2 = null;
                if (-1 != i3) {
                    num2 = Integer.valueOf(i3);
                }
                int position2;
                if (num2 != null) {
                    position2 = num2;
                } else {
                    position2 = viewHolder2.getOldPosition();
                }
                RecyclerView.Adapter adapter2 = parent.getAdapter();
                if (adapter2 != null) {
                    if (position2 >= 0 && position2 < adapter2.getItemCount()) {
                        outRect.bottom = ((Number) this.sizeProvider.invoke(Integer.valueOf(position2))).intValue();
                        return;
                    } else {
                        super.getItemOffsets(outRect, view, parent, state);
                        return;
                    }
                }
                return;
            // No position fallback here, so the provider can receive -1 while an item is being
            // removed.
            default:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                Measurement measurement = (Measurement) this.sizeProvider.invoke(Integer.valueOf(parent.getChildAdapterPosition(view)));
                // Sides values are copied one to one onto the four edges.
                if (measurement instanceof Sides) {
                    Sides sides = (Sides) measurement;
                    outRect.left = sides.left;
                    outRect.top = sides.top;
                    outRect.right = sides.right;
                    outRect.bottom = sides.bottom;
                    return;
                }
                // Horizontal goes to both left and right, and vertical to both top and bottom. For
                // example, horizontal 8 and vertical 4 give Rect(8, 4, 8, 4).
                if (measurement instanceof Orientation) {
                    Orientation orientation = (Orientation) measurement;
                    int i5 = orientation.horizontal;
                    outRect.left = i5;
                    int i6 = orientation.vertical;
                    outRect.top = i6;
                    outRect.right = i5;
                    outRect.bottom = i6;
                    return;
                }
                // Unspecified defers to super, which zeroes all offsets.
                if (Intrinsics.areEqual(measurement, Unspecified.INSTANCE)) {
                    super.getItemOffsets(outRect, view, parent, state);
                    return;
                }
                // Any other Measurement, or null, returns without touching outRect.
                return;
        }
    }
}
