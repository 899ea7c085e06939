/*
 * Pairs a coordinator layout with a nested order-details binding; getRoot returns the coordinator,
 * and the details views are reached through contentBinding's own fields.
 */
package bindings2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final OrderDetailsBinding contentBinding;

    public CoordinatorBinding(CoordinatorLayout coordinatorLayout, OrderDetailsBinding orderDetailsBinding) {
        this.rootView = coordinatorLayout;
        this.contentBinding = orderDetailsBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
