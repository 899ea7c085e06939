/*
 * Supplies per-item spacing for several RecyclerView screens from one ItemDecoration. kind chooses
 * the rules and target holds the object those rules read. Kind 0 reads the tickets adapter, 2 the
 * user-orders adapter, 3 the statement-details adapter, and any other fragment kind the withdrawal
 * adapter; each looks items up by position to pick offsets in dp. Kind 1, built from a Drawable,
 * reserves the drawable's height under every row in getItemOffsets and paints it there in onDraw,
 * which does nothing for other kinds. Kind and target must match, because each branch casts target
 * to its own type.
 */
package app.tickets;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;


import app.payment.ui.BaseInputFragment;
import app.orders2.UserOrdersFragment2;
import app.ui.diff.DiffItem;
import ticketlist.TicketHeaderItem;
import app.items.InfoMessageWarningItem;

import statementitems.SectionHeaderItem;
import statementitems.SectionItem;
import withdrawalitems.FooterItem;

import java.util.List;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

public final class TicketsItemDecoration extends RecyclerView.ItemDecoration {
    // Selects the screen whose list this decoration spaces: 1 draws a divider drawable.
    public final int kind;
    public final Object target;

    /**
     * The only constructor with a drawable target; fixing kind to 1 sends both getItemOffsets and
     * onDraw into the divider branch.
     */
    public TicketsItemDecoration(Drawable drawable) {
        this.kind = 1;
        this.target = drawable;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int kind = this.kind;
        // Used only by the withdrawal branch, where footerIndex stays -1 if no FooterItem is
        // found.
        int footerIndex = -1;
        Object target = this.target;
        int index = 0;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(outRect, "outRect");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    Intrinsics.checkNotNullParameter(state, "state");
                    int position = parent.getChildAdapterPosition(view);
                    // lastPosition comes from the RecyclerView state while the header test reads
                    // the adapter list. With 10 items, the row at 9 gets 80dp of bottom space.
                    int lastPosition = state.getItemCount() - 1;
                    List items = ((TicketsFragment) target).adapter.getItems();
                    Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                    // The header test runs first, so a header in last place gets the 16/12/16
                    // inset, not the 80dp gap. getOrNull gives null for -1, so an unplaced view
                    // skips the header rule.
                    if ((DiffItem) CollectionsKt.getOrNull(items, position) instanceof TicketHeaderItem) {
                        outRect.set(checks.Checks.dp(16), checks.Checks.dp(12), checks.Checks.dp(16), 0);
                    } else if (position == lastPosition) {
                        outRect.set(0, 0, 0, checks.Checks.dp(80));
                    } else {
                        // Rows that are neither headers nor last fall back to RecyclerView's
                        // default offsets.
                        super.getItemOffsets(outRect, view, parent, state);
                    }
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Only the bottom is set, to the divider's intrinsic height, matching the strip
                // onDraw paints below each child.
                outRect.set(0, 0, 0, ((Drawable) target).getIntrinsicHeight());
                return;
            case 2:
                {
                    Intrinsics.checkNotNullParameter(outRect, "outRect");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    Intrinsics.checkNotNullParameter(state, "state");
                    // With five orders, position 0 gets 16dp above and below, 1 to 3 get 16dp
                    // below, and 4 (the last index) gets 64dp below. A single-item list takes the
                    // position 0 rule, not the 64dp one.
                    int spacing = checks.Checks.dp(16);
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.set(0, spacing, 0, spacing);
                    } else {
                        List items = ((UserOrdersFragment2) target).adapter.getItems();
                        Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                        if (position == CollectionsKt.getLastIndex(items)) {
                            outRect.set(0, 0, 0, checks.Checks.dp(64));
                        } else {
                            outRect.set(0, 0, 0, spacing);
                        }
                    }
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(outRect, "outRect");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    Intrinsics.checkNotNullParameter(state, "state");
                    RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                    Integer adapterPosition = parent.getChildAdapterPosition(view);
                    if (adapterPosition.intValue() == -1) {
                        adapterPosition = null;
                    }
                    // Falls back to the holder's own position when the view has none.
                    int position;
                    if (adapterPosition != null) {
                        position = adapterPosition;
                    } else {
                        position = holder.getLayoutPosition();
                    }
                    StatementDetailsFragment fragment = (StatementDetailsFragment) target;
                    List items = fragment.adapter.getItems();
                    Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                    // A SectionItem right after another SectionItem gets only 16dp side insets.
                    // The first SectionItem of a run, whose previous index is not a SectionItem or
                    // is -1 at the top, falls through to the header inset.
                    DiffItem item = (DiffItem) CollectionsKt.getOrNull(items, position);
                    if (item instanceof SectionItem) {
                        List currentItems = fragment.adapter.getItems();
                        Intrinsics.checkNotNullExpressionValue(currentItems, "getItems(...)");
                        position--;
                        if (CollectionsKt.getOrNull(currentItems, position) instanceof SectionItem) {
                            outRect.set(checks.Checks.dp(16), 0, checks.Checks.dp(16), 0);
                            return;
                        }
                    } else if (!(item instanceof SectionHeaderItem)) {
                        // Items that are neither section rows nor headers return without touching
                        // outRect.
                        return;
                    }
                    // Reached by SectionHeaderItem and by the first SectionItem of a run: 16dp on
                    // the sides and 12dp on top.
                    outRect.set(checks.Checks.dp(16), checks.Checks.dp(12), checks.Checks.dp(16), 0);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(outRect, "outRect");
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    Intrinsics.checkNotNullParameter(state, "state");
                    int position = parent.getChildAdapterPosition(view);
                    WithdrawalFragment fragment = (WithdrawalFragment) target;
                    List items = fragment.adapter.getItems();
                    Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                    DiffItem item = (DiffItem) CollectionsKt.getOrNull(items, position);
                    List currentItems = fragment.adapter.getItems();
                    Intrinsics.checkNotNullExpressionValue(currentItems, "getItems(...)");
                    // Scans the whole list on every call to find the first FooterItem.
                    for (DiffItem candidate : (List<DiffItem>) currentItems) {
                        if (candidate instanceof FooterItem) {
                            footerIndex = index;
                            break;
                        }
                        index++;
                    }
                    // A warning item only gains 8dp at the bottom and the footer only 8dp on top;
                    // other sides keep whatever outRect already held. The warning test runs first,
                    // so it wins if both apply.
                    if (item instanceof InfoMessageWarningItem) {
                        outRect.bottom = checks.Checks.dp(8);
                    } else if (position == footerIndex) {
                        outRect.top = checks.Checks.dp(8);
                    } else {
                        super.getItemOffsets(outRect, view, parent, state);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.kind) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(canvas, "canvas");
                    Intrinsics.checkNotNullParameter(recyclerView, "parent");
                    Intrinsics.checkNotNullParameter(state, "state");
                    // A lastChild of -1 (no attached children) skips the loop. Otherwise each
                    // child's bottom edge anchors a full-width strip: bottom 200 with a 2px
                    // drawable gives bounds 0, 200, width, 202.
                    int lastChild = recyclerView.getChildCount() - 1;
                    if (lastChild >= 0) {
                        int i = 0;
                        while (true) {
                            View childAt = recyclerView.getChildAt(i);
                            Intrinsics.checkNotNull(childAt);
                            int bottom = childAt.getBottom();
                            Drawable drawable = (Drawable) this.target;
                            drawable.setBounds(0, bottom, recyclerView.getWidth(), drawable.getIntrinsicHeight() + bottom);
                            drawable.draw(canvas);
                            if (i == lastChild) {
                                return;
                            }
                            i++;
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * The value passed must match the fragment type its branch casts target to. It must not be 1,
     * since that branch casts target to Drawable.
     */
    public TicketsItemDecoration(BaseInputFragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }
}
