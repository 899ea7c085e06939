/*
 * Spaces items in a seven-column grid so that the gap between neighbouring columns equals spacing
 * and the outer edges get none. Every row after the first also gets spacing above it.
 */
package app.ui.decoration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        // The column is the position modulo 7, so positions 0 to 6 form the first row.
        int column = position % 7;
        int i = this.spacing;
        // With spacing 14, column 0 gets left 0 and right 12, and column 6 gets left 12 and right
        // 0. Any column's right inset plus the next column's left inset always add up to 14.
        outRect.left = (column * i) / 7;
        outRect.right = i - (((column + 1) * i) / 7);
        if (position >= 7) {
            outRect.top = i;
        } else {
            outRect.top = 0;
        }
    }
}
