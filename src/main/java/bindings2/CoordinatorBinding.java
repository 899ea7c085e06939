package bindings2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import j3.a_2;

/**
 * The root is a CoordinatorLayout wrapping the order details content, which is exposed as a nested
 * binding.
 */
public final class CoordinatorBinding implements a_2 {
    public final CoordinatorLayout rootView;
    public final OrderDetailsBinding contentBinding;

    public CoordinatorBinding(CoordinatorLayout coordinatorLayout, OrderDetailsBinding orderDetailsBinding) {
        this.rootView = coordinatorLayout;
        this.contentBinding = orderDetailsBinding;
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
