/*
 * An item decoration whose kind picks a spacing scheme, with sizes converted from dp by
 * Checks.dpToPx. Kind 0 puts a 16dp left inset only on the first item, 16dp on the right and 8dp
 * above and below. Kind 1 sets 16dp left and right with zero top and bottom. Kind 2 sets only left
 * and right to 16dp. Any other kind sets only an 8dp bottom. Sides a kind does not assign keep the
 * values RecyclerView passed in.
 */
package ui.menu;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int kind;

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Because only the first item gets a left inset, a row has 16dp at both ends and a
                // single 16dp gap between neighbours. For example, with three items the offsets
                // are 16+16, 0+16 and 0+16.
                if (recyclerView.getChildAdapterPosition(view) == 0) {
                    rect.left = checks.Checks.dpToPx(16);
                } else {
                    rect.left = 0;
                }
                rect.right = checks.Checks.dpToPx(16);
                rect.top = checks.Checks.dpToPx(8);
                rect.bottom = checks.Checks.dpToPx(8);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                rect.left = checks.Checks.dpToPx(16);
                rect.right = checks.Checks.dpToPx(16);
                rect.top = 0;
                rect.bottom = 0;
                return;
            case 2:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int dpToPx = checks.Checks.dpToPx(16);
                // One conversion result is shared by both sides, and top and bottom are left as
                // passed in.
                rect.right = dpToPx;
                rect.left = dpToPx;
                return;
            default:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Only the bottom is set, so horizontal offsets come from the incoming rect.
                rect.bottom = checks.Checks.dpToPx(8);
                return;
        }
    }

    /**
     * The kind is fixed at construction and picks the branch for every item.
     */
    public SpacingDecoration(int i) {
        this.kind = i;
    }
}
