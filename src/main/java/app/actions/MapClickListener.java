/*
 * Handles clicks on the orders map fragment, with kind choosing the action. Kind 0 navigates up
 * through the fragment's nav controller. Any other kind forwards the click to the view model's
 * onUserLocationClick.
 */
package app.actions;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;

public final class MapClickListener implements View.OnClickListener {
    public final int kind;
    public final OrdersMapFragment fragment;

    public MapClickListener(OrdersMapFragment ordersMapFragment, int i) {
        this.kind = i;
        this.fragment = ordersMapFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        OrdersMapFragment ordersMapFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = OrdersMapFragment.delegates;
                // The captured fragment is null-checked on every click before use.
                Intrinsics.checkNotNullParameter(ordersMapFragment, "this$0");
                ordersMapFragment.findNavController().navigateUp();
                return;
            default:
                KProperty[] kPropertyArr2 = OrdersMapFragment.delegates;
                Intrinsics.checkNotNullParameter(ordersMapFragment, "this$0");
                // A view model is fetched from createViewModel on each click, and the following
                // getClass call throws NullPointerException if it returned null.
                OrdersMapViewModel ordersMapViewModel = ordersMapFragment.createViewModel();
                ordersMapViewModel.getClass();
                ordersMapViewModel.onUserLocationClick();
                return;
        }
    }
}
