/*
 * Sets per-row spacing in the copy-signs list by view type, using three pixel margins read once at
 * construction. Every row gets the large margin on both sides. The header also gets the extra
 * large margin above and below, and a user sign row gets the medium margin below.
 */
package documents.copysigns;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.ErrorType;

import kotlin.jvm.internal.Intrinsics;

import taxi.caspiy.R;

public final class SignItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int mediumMargin;
    public final int extraLargeMargin;
    public final int largeMargin;

    public SignItemSpacingDecoration(Context context) {
        this.mediumMargin = ErrorType.getDimensionPixelSize(context, R.dimen.margin_m);
        this.extraLargeMargin = ErrorType.getDimensionPixelSize(context, R.dimen.margin_xl);
        this.largeMargin = ErrorType.getDimensionPixelSize(context, R.dimen.margin_l);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        rect.left = (rect.right = this.largeMargin);
        // View types are compared with layout ids, so the adapter must report each row's layout id
        // as its type for these margins to apply.
        int i = recyclerView.getChildViewHolder(view).getItemViewType();
        int bottom = this.mediumMargin;
        if (i == R.layout.item_copy_sign_header) {
            // The header gets the extra large margin above and below
            bottom = this.extraLargeMargin;
            rect.top = bottom;
        } else if (i != R.layout.item_user_sign) {
            return;
        }
        rect.bottom = bottom;
    }
}
