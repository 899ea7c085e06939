/*
 * Draws over a RecyclerView in one of two modes, set by which constructor runs. Mode 0, built with
 * no arguments, strokes one magenta line per cached Target from the carousel layout manager's
 * bounds helper; with the default empty list it draws nothing. Mode 1, built with a header
 * predicate, finds the header for the first visible child, then builds, binds, measures and caches
 * that header's view. It draws the header pinned at the top and pushes it up when the next header
 * reaches it. The fields drawer and cache change meaning with the mode.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import base.AttachmentSource;

import com.google.android.material.carousel.CarouselLayoutManager;

import kotlin.jvm.functions.Function1;

import graphics.ColorUtils;

import orders.OrdersFragmentLambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import taxi.caspiy.R;

public final class CarouselItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds a Paint in mode 0 and a position-to-boolean predicate in mode 1; onDrawOver casts it
     * according to kind.
     */
    public final Object drawer;
    /**
     * 0 draws keyline lines; any other value takes the sticky-header path.
     */
    public final int kind;
    /**
     * In mode 0, an unmodifiable list of Target. In mode 1, null until the first header is built,
     * then an AttachmentSource pairing the header position (first) with its ViewHolder (second).
     */
    public Object cache;

    /**
     * Starts with an empty target list, so no lines are drawn until the list is replaced. The
     * stroke width set here is overwritten on each draw from a dimension resource.
     */
    public CarouselItemDecoration() {
        this.kind = 0;
        this.drawer = new Paint();
        this.cache = Collections.unmodifiableList(new ArrayList());
        ((Paint) this.drawer).setStrokeWidth(5.0f);
        ((Paint) this.drawer).setColor(Color.MAGENTA);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int childIndex = 0;
        switch (this.kind) {
            case 0:
                Paint paint = (Paint) this.drawer;
                paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
                for (Target target : (List<Target>) this.cache) {
                    target.getClass();
                    ThreadLocal threadLocal = ColorUtils.TEMP_ARRAY;
                    // Each channel becomes magenta × 1.0 plus blue × 0.0. For example, red is
                    // 255×1 + 0×0 = 255 and blue is 255×1 + 255×0 = 255, so the colour stays
                    // opaque magenta.
                    float inverseRatio = 1.0f - 0.0f;
                    // magenta blended toward blue at a ratio of 0
                    paint.setColor(Color.argb((int) ((Color.alpha(Color.BLUE) * 0.0f) + (Color.alpha(-65281) * inverseRatio)), (int) ((Color.red(Color.BLUE) * 0.0f) + (Color.red(-65281) * inverseRatio)), (int) ((Color.green(Color.BLUE) * 0.0f) + (Color.green(-65281) * inverseRatio)), (int) ((Color.blue(Color.BLUE) * 0.0f) + (Color.blue(-65281) * inverseRatio))));
                    float startX;
                    float startY;
                    float stopX;
                    float stopY;
                    // The layout manager must be a CarouselLayoutManager, or this cast throws
                    // ClassCastException. Horizontal carousels get a vertical line at x = 0
                    // reaching down to getMaxOffset; vertical carousels get a horizontal line at y
                    // = 0 reaching across to getMinOffset.
                    if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                        startX = 0.0f;
                        target.getClass();
                        CarouselBounds bounds = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper;
                        int top;
                        // Bounds mode 0 starts the line at y = 0; any other mode starts it below
                        // the top padding.
                        switch (bounds.mode) {
                            case 0:
                                top = 0;
                                break;
                            default:
                                top = bounds.layoutManager.getPaddingTop();
                                break;
                        }
                        startY = top;
                        stopX = 0.0f;
                        target.getClass();
                        stopY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getMaxOffset();
                    } else {
                        CarouselBounds bounds = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper;
                        int left;
                        // The padding choice is the reverse of the horizontal case: mode 0 starts
                        // at the left padding, other modes start at 0.
                        switch (bounds.mode) {
                            case 0:
                                left = bounds.layoutManager.getPaddingLeft();
                                break;
                            default:
                                left = 0;
                                break;
                        }
                        startX = left;
                        startY = 0.0f;
                        target.getClass();
                        stopX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getMinOffset();
                        stopY = 0.0f;
                        target.getClass();
                    }
                    canvas.drawLine(startX, startY, stopX, stopY, paint);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(canvas, "c");
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Child 0 is taken as the first visible item. An empty list, or a child without an
                // adapter position (-1), draws nothing.
                View childAt = recyclerView.getChildAt(0);
                if (childAt != null) {
                    int position = RecyclerView.getChildAdapterPosition(childAt);
                    if (position != -1) {
                        Function1 isHeader;
                        // walks back to the nearest header at or above the first visible child
                        while (true) {
                            isHeader = (Function1) this.drawer;
                            if (((Boolean) isHeader.invoke(Integer.valueOf(position))).booleanValue()) {
                                break;
                            }
                            // If no header is found, the walk stops at 0. For example, first
                            // visible 3 with no headers checks 3, 2, 1, 0 and then treats item 0
                            // as the header.
                            position--;
                            if (position < 0) {
                                position = 0;
                                break;
                            }
                        }
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        View contactView = null;
                        View headerView;
                        if (adapter != null) {
                            int viewType = adapter.getItemViewType(position);
                            AttachmentSource attachmentSource = (AttachmentSource) this.cache;
                            AttachmentSource cachedHeader;
                            RecyclerView.ViewHolder viewHolder;
                            // The cached holder is reused only when both its position and its view
                            // type match, so a changed view type at the same position forces a
                            // rebuild.
                            if (attachmentSource != null && ((Number) attachmentSource.first).intValue() == position && (cachedHeader = (AttachmentSource) this.cache) != null && (viewHolder = (RecyclerView.ViewHolder) cachedHeader.second) != null && viewHolder.mItemViewType == viewType) {
                                headerView = viewHolder.itemView;
                            } else {
                                RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                                RecyclerView.ViewHolder holder;
                                if (adapter2 != null) {
                                    // The holder is created and bound here rather than taken from
                                    // the list's children, so it must be measured and laid out by
                                    // hand before it can draw.
                                    holder = adapter2.createViewHolder(recyclerView, viewType);
                                } else {
                                    holder = null;
                                }
                                if (holder != null) {
                                    RecyclerView.Adapter adapter3 = recyclerView.getAdapter();
                                    if (adapter3 != null) {
                                        adapter3.onBindViewHolder(holder, position);
                                    }
                                    View itemView = holder.itemView;
                                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                                    // Width is EXACTLY the RecyclerView width and height is
                                    // UNSPECIFIED. Both are reduced by the parent's padding
                                    // through getChildMeasureSpec, so the header fills the width
                                    // and takes its natural height.
                                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), 1073741824);
                                    int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), 0);
                                    int paddingLeft = recyclerView.getPaddingLeft();
                                    itemView.measure(ViewGroup.getChildMeasureSpec(makeMeasureSpec, recyclerView.getPaddingRight() + paddingLeft, itemView.getLayoutParams().width), ViewGroup.getChildMeasureSpec(makeMeasureSpec2, recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), itemView.getLayoutParams().height));
                                    // Laying out at the origin means the canvas translation alone
                                    // decides where the header lands.
                                    itemView.layout(0, 0, itemView.getMeasuredWidth(), itemView.getMeasuredHeight());
                                    // The cache is replaced only after a successful build; a null
                                    // holder leaves the previous entry in place.
                                    this.cache = new AttachmentSource(Integer.valueOf(position), holder);
                                }
                                headerView = holder != null ? holder.itemView : null;
                            }
                        } else {
                            headerView = null;
                        }
                        if (headerView == null) {
                            return;
                        }
                        // Because the header was laid out at top 0, its bottom equals its height.
                        int bottom = headerView.getBottom();
                        int childCount = recyclerView.getChildCount();
                        for (; childIndex < childCount; childIndex++) {
                            View child = recyclerView.getChildAt(childIndex);
                            // Picks the first child that straddles the header's bottom edge,
                            // meaning it starts at or above that edge and ends below it.
                            if (child.getBottom() > bottom && child.getTop() <= bottom) {
                                contactView = child;
                                break;
                            }
                        }
                        // When the straddling child is itself a header, the pinned header is
                        // shifted up so its bottom meets that child's top. For example, header
                        // height 60 and next-header top 40 translate by 40 − 60 = −20.
                        if (contactView != null && ((Boolean) isHeader.invoke(Integer.valueOf(RecyclerView.getChildAdapterPosition(contactView)))).booleanValue()) {
                            // save and restore keep the translation from leaking into later
                            // drawing on the same canvas.
                            canvas.save();
                            canvas.translate(0.0f, contactView.getTop() - headerView.getHeight());
                            headerView.draw(canvas);
                            canvas.restore();
                            return;
                        }
                        // In every other case the header is drawn unshifted at the top of the
                        // list.
                        canvas.save();
                        canvas.translate(0.0f, 0.0f);
                        headerView.draw(canvas);
                        canvas.restore();
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Mode 1 leaves cache null, so the first draw always builds the header view.
     */
    public CarouselItemDecoration(OrdersFragmentLambda headerPredicate) {
        this.kind = 1;
        this.drawer = headerPredicate;
    }
}
