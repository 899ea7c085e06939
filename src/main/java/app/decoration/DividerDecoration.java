/*
 * Paints divider strips for a RecyclerView by walking each attached child, skipping views with no
 * adapter position, and asking shouldDraw about the child and about its previous and next
 * neighbour in adapter order. With orientation 1 the strips run along the child's decorated top
 * and bottom edges, trimmed at the ends by the insets' left and right; otherwise they run along
 * its left and right edges, trimmed by the insets' top and bottom. Each strip is half of size
 * thick, so the facing strips of two neighbouring children together make one full divider.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.mapper.ActsInfoMapper;

public final class DividerDecoration extends SpacingItemDecoration {
    public final ActsInfoMapper host;
    /**
     * Only its left, top, right and bottom fields are read, as the amounts cut off each strip's
     * ends.
     */
    public final RecyclerView.ItemAnimator.ItemHolderInfo insets;
    /**
     * Set from outside after construction; when true, position + 1 counts as the previous item and
     * position - 1 as the next.
     */
    public boolean isReverse;
    public final int orientation;
    public final Paint paint;
    public final int size;

    public DividerDecoration(Paint paint, int size, RecyclerView.ItemAnimator.ItemHolderInfo insets, int orientation, ActsInfoMapper params) {
        super(params);
        this.paint = paint;
        this.size = size;
        this.insets = insets;
        this.orientation = orientation;
        this.host = params;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        layoutManager.getItemCount();
        RecyclerView.ItemAnimator.ItemHolderInfo insets = this.insets;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            // -1 is RecyclerView.NO_POSITION, as for a child being removed; such views get no
            // strips.
            if (position != -1) {
                RecyclerView.Adapter adapter = parent.getAdapter();
                Intrinsics.checkNotNull(adapter);
                int itemViewType = adapter.getItemViewType(position);
                int adjacent = position;
                if (shouldDraw(position, itemViewType)) {
                    if (this.orientation == 1) {
                        // Vertical list: half-size dividers along the top and bottom edges
                        Intrinsics.checkNotNull(view);
                        // A leading strip appears only if the previous neighbour passes
                        // shouldDraw; for position 0 without reversal that neighbour is -1, so the
                        // first item gets no top strip.
                        if (shouldDraw(!this.isReverse ? adjacent - 1 : adjacent + 1, itemViewType)) {
                            float left = layoutManager.getDecoratedLeft(view);
                            float paddingLeft = left + insets.left;
                            float right = layoutManager.getDecoratedRight(view);
                            // Integer division: a size of 5 gives a 2-pixel strip on each side, so
                            // an odd size leaves one pixel of the gap unpainted.
                            canvas.drawRect(paddingLeft, layoutManager.getDecoratedTop(view), right - insets.right, layoutManager.getDecoratedTop(view) + (size / 2), this.paint);
                        }
                        if (!this.isReverse) {
                            adjacent++;
                        } else {
                            adjacent--;
                        }
                        if (shouldDraw(adjacent, itemViewType)) {
                            float left = layoutManager.getDecoratedLeft(view);
                            float right = layoutManager.getDecoratedRight(view);
                            canvas.drawRect(left + insets.left, (float) layoutManager.getDecoratedBottom(view) - (size / 2), right - insets.right, layoutManager.getDecoratedBottom(view), this.paint);
                        }
                    } else {
                        // Horizontal list: half-size dividers along the left and right edges
                        Intrinsics.checkNotNull(view);
                        if (shouldDraw(!this.isReverse ? adjacent - 1 : adjacent + 1, itemViewType)) {
                            float left = layoutManager.getDecoratedLeft(view);
                            float top = layoutManager.getDecoratedTop(view);
                            canvas.drawRect(left, top + insets.top, layoutManager.getDecoratedLeft(view) + (size / 2), (float) layoutManager.getDecoratedBottom(view) - insets.bottom, this.paint);
                        }
                        if (!this.isReverse) {
                            adjacent++;
                        } else {
                            adjacent--;
                        }
                        if (shouldDraw(adjacent, itemViewType)) {
                            float dividerLeft = (float) layoutManager.getDecoratedRight(view) - (size / 2);
                            float top = layoutManager.getDecoratedTop(view);
                            canvas.drawRect(dividerLeft, top + insets.top, layoutManager.getDecoratedRight(view), (float) layoutManager.getDecoratedBottom(view) - insets.bottom, this.paint);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false for -1, and with a non-null host also for position 0, so item 0 draws nothing
     * and item 1 loses its leading strip. No upper bound is checked, so the last item's next
     * position past the end returns true and it still gets a trailing strip; viewType is not read.
     */
    public final boolean shouldDraw(int position, int viewType) {
        if (position == -1) {
            return false;
        }
        if (this.host != null) {
            return position != 0;
        }
        return true;
    }
}
