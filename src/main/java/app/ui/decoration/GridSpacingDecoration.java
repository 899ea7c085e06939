package app.ui.decoration;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.t1_2;

/**
 * Spacing for a fixed 7-column grid, with the gap split so every column's offsets sum to the same
 * value.
 */
public final class GridSpacingDecoration extends e1_2 {
    public final int spacing;

    public GridSpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override // androidx.recyclerview.widget.e1_2
    public final void a(Rect outRect, View view, RecyclerView parent, t1_2 state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = RecyclerView.L(view);
        int column = position % 7;
        int i = this.spacing;
        // With spacing 14, column 0 gets left 0 and right 12, and column 6 gets left 12 and right
        // 0. Integer division rounds down.
        outRect.left = (column * i) / 7;
        outRect.right = i - (((column + 1) * i) / 7);
        // Items from position 7 on are below the first row and get the full spacing above them.
        if (position >= 7) {
            outRect.top = i;
        } else {
            outRect.top = 0;
        }
    }
}
