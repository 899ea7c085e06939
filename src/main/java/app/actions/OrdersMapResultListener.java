/*
 * Listens for fragment results and clears the selected order in the orders map view model whenever
 * any result arrives. The request key and bundle must be non-null but do not otherwise affect what
 * happens.
 */
package app.actions;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;

public final class OrdersMapResultListener implements androidx.fragment.app.FragmentResultListener {
    public final OrdersMapFragment fragment;

    public OrdersMapResultListener(OrdersMapFragment ordersMapFragment) {
        this.fragment = ordersMapFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        KProperty[] kPropertyArr = OrdersMapFragment.delegates;
        OrdersMapFragment ordersMapFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ordersMapFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        // Gets the view model from createViewModel at delivery time and passes null to reset the
        // selection.
        ordersMapFragment.createViewModel().setSelectedOrder(null);
    }
}
