/*
 * Holds two one-argument functions, chosen by kind. Kind 0 runs on a newly created
 * adapter-delegate view holder and sets the item view's top and bottom margins to 8 dp. Kind 1
 * takes a parent ViewGroup and returns a layout inflater for it through HashCombiner.inflaterFor.
 * The two shared singletons cover both kinds.
 */
package app.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.orbit.unwrap.HashCombiner;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MarginAdapterDelegate extends Lambda implements Function1 {
    public static final MarginAdapterDelegate marginInstance = new MarginAdapterDelegate(0);
    public static final MarginAdapterDelegate viewFactory = new MarginAdapterDelegate(1);
    /**
     * 0 applies margins; any other value returns an inflater.
     */
    public final int kind;

    public MarginAdapterDelegate(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                RecyclerView.ViewHolder viewHolder = (AdapterDelegateViewHolder) argument;
                Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegate");
                View itemView = viewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Integer top = checks.Checks.dpToPx(8);
                Integer bottom = checks.Checks.dpToPx(8);
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                // Only MarginLayoutParams carry margins, so with any other layout params, or none,
                // the view keeps its layout unchanged.
                ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (params != null) {
                    int leftMargin = params.leftMargin;
                    // If the dp conversion returns null, the existing top margin is kept; the left
                    // and right margins are carried over as they are.
                    int topMargin = top != null ? top.intValue() : params.topMargin;
                    int rightMargin = params.rightMargin;
                    params.setMargins(leftMargin, topMargin, rightMargin,
                            bottom != null ? bottom.intValue() : rightMargin);
                    // Setting the params again makes the view request a new layout with the new
                    // margins.
                    itemView.setLayoutParams(params);
                }
                return Unit.INSTANCE;
            }
            default:
                return HashCombiner.inflaterFor((ViewGroup) argument, "parent", "from(parent.context)");
        }
    }
}
