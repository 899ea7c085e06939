/*
 * A two-argument fragment-result listener bound to an OrdersFragment, with its behaviour chosen by
 * index. Index 0 starts an orbit intent running OrdersFetchJob on the view model, and any other
 * index sets the view model's selectedOrder to null. The request key and the Bundle must be
 * non-null but are otherwise unused.
 */
package orders;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_orders_impl.orders.presentation.list.main.OrdersFragment;

public final class OrdersFragmentResultLambda extends Lambda implements Function2 {
    public final int index;
    public final OrdersFragment fragment;

    public OrdersFragmentResultLambda(OrdersFragment ordersFragment, int i) {
        super(2);
        this.index = i;
        this.fragment = ordersFragment;
    }

    /**
     * Takes the Bundle first and the key second, the reverse of the order invoke receives them in.
     */
    public final void onFragmentResult(Bundle bundle, String str) {
        int i = this.index;
        OrdersFragment ordersFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                OrdersViewModel ordersViewModel = ordersFragment.createViewModel();
                ordersViewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(ordersViewModel, true, new OrdersFetchJob(ordersViewModel, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                ordersFragment.createViewModel().selectedOrder = null;
                return;
        }
    }

    @Override // nf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        switch (i) {
            case 0:
                // Arguments arrive as key then bundle and are swapped to match onFragmentResult.
                // Either cast throws ClassCastException if the value has another type.
                onFragmentResult((Bundle) obj2, (String) obj);
                return unit;
            default:
                onFragmentResult((Bundle) obj2, (String) obj);
                return unit;
        }
    }
}
