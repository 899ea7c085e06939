/*
 * A one-argument callback bound to an OrdersFragment, with its behaviour picked by an index fixed
 * at construction. Depending on the index, it binds company info to the toolbar helper, gives a
 * new item list to the adapter, or toggles the refresh spinner or the empty-text visibility. It
 * can also answer layout questions about adapter positions, or forward a menu choice or a String
 * to the view model as an orbit intent. Indices 0 to 6 have their own cases, and any other index
 * falls to the branch that builds a SelectOrderJob.
 */
package orders;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.items.TitleItem;

import app.payment.ui.CompanyInfo;

import app.ui.diff.DiffItem;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_orders_impl.orders.presentation.list.main.OrdersFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem$OrdersMenu;

import kotlin.reflect.KProperty;

import x9.CircuitBreakerStateFactory;

public final class OrdersFragmentLambda extends Lambda implements Function1 {
    public final int index;
    public final OrdersFragment fragment;

    public OrdersFragmentLambda(OrdersFragment ordersFragment, int i) {
        // super(1) records arity one for the Kotlin Lambda base, which matches Function1's invoke
        // with a single argument.
        super(1);
        this.index = i;
        this.fragment = ordersFragment;
    }

    public final void updateOrdersUi(boolean z) {
        int i = this.index;
        OrdersFragment ordersFragment = this.fragment;
        // Index 2 drives the SwipeRefreshLayout spinner. Any other index, which from invoke means
        // 3, shows or hides the empty-orders text.
        switch (i) {
            case 2:
                KProperty[] kPropertyArr = OrdersFragment.delegates;
                ordersFragment.getBinding().swipeRefreshLayout.setRefreshing(z);
                break;
            default:
                KProperty[] kPropertyArr2 = OrdersFragment.delegates;
                TextView textView = ordersFragment.getBinding().tvOrdersEmpty;
                Intrinsics.checkNotNullExpressionValue(textView, "tvOrdersEmpty");
                androidx.core.view.ViewKt.setVisible(textView, z);
                break;
        }
    }

    @Override // nf.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        OrdersFragment ordersFragment = this.fragment;
        switch (i) {
            case 0:
                CompanyInfo companyInfo = (CompanyInfo) obj;
                Intrinsics.checkNotNullParameter(companyInfo, "it");
                CircuitBreakerStateFactory circuitBreakerStateFactory = ordersFragment.companyToolbarHelper;
                // companyToolbarHelper is filled in later than construction. If it is still null,
                // the Kotlin uninitialized-property exception is thrown and nothing is bound.
                if (circuitBreakerStateFactory != null) {
                    circuitBreakerStateFactory.bind(companyInfo);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("companyToolbarHelper");
                    throw null;
                }
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                ordersFragment.adapter.setItems(list);
                break;
            case 2:
                updateOrdersUi(((Boolean) obj).booleanValue());
                break;
            case 3:
                updateOrdersUi(((Boolean) obj).booleanValue());
                break;
            case 4:
                int intValue = ((Number) obj).intValue();
                // Reads the differ's current list at call time, so the answer follows the latest
                // list given to the adapter.
                List list2 = ordersFragment.adapter.differ.currentList;
                Intrinsics.checkNotNullExpressionValue(list2, "getItems(...)");
                // getOrNull gives null for an index out of range, and null is not a TitleItem. So
                // a position past either end returns false instead of throwing.
                return Boolean.valueOf(CollectionsKt.getOrNull(list2, intValue) instanceof TitleItem);
            case 5:
                int intValue2 = ((Number) obj).intValue();
                List list3 = ordersFragment.adapter.differ.currentList;
                Intrinsics.checkNotNullExpressionValue(list3, "getItems(...)");
                // Chooses 8 when the item at that position is a TitleItem and 16 otherwise, then
                // passes it through getDp. For example, index -1 or an index beyond the size gives
                // null, so it gets 16.
                return Integer.valueOf(ac.DimensionsKt.getDp((DiffItem) CollectionsKt.getOrNull(list3, intValue2) instanceof TitleItem ? 8 : 16));
            case 6:
                OrdersMenuItem$OrdersMenu ordersMenuItem$OrdersMenu = (OrdersMenuItem$OrdersMenu) obj;
                Intrinsics.checkNotNullParameter(ordersMenuItem$OrdersMenu, "it");
                // createViewModel is called again on each event. The intent carries an
                // OrdersMenuJob holding the menu entry that was chosen.
                OrdersViewModel ordersViewModel = ordersFragment.createViewModel();
                ordersViewModel.getClass();
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(ordersViewModel, true, new OrdersMenuJob(ordersMenuItem$OrdersMenu, null));
                break;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                OrdersViewModel ordersViewModel2 = ordersFragment.createViewModel();
                ordersViewModel2.getClass();
                // The String and the view model instance go into a SelectOrderJob run as an orbit
                // intent.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(ordersViewModel2, true, new SelectOrderJob(ordersViewModel2, str, null));
                break;
        }
        return unit;
    }
}
