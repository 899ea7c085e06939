/*
 * Keeps an order row's ConstraintLayout root and five text views as final fields set by the
 * constructor.
 */
package bindings;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of an order list item (item_order). */
public final class ItemOrderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView address;
    public final TextView badge;
    public final TextView cost;
    public final TextView dateRange;
    public final TextView profession;

    /**
     * After the root, the arguments run in alphabetical order. All five share the TextView type,
     * so swapping two of them compiles without error.
     */
    public ItemOrderBinding(ConstraintLayout rootView, TextView address, TextView badge, TextView cost, TextView dateRange, TextView profession) {
        this.rootView = rootView;
        this.address = address;
        this.badge = badge;
        this.cost = cost;
        this.dateRange = dateRange;
        this.profession = profession;
    }

    /**
     * getRoot is narrowed to ConstraintLayout, so adapters can use layout methods on the root
     * without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
