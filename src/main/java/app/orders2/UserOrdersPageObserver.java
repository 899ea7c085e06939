/*
 * Turns the order page's observed values into view updates for the fragment. The kind chosen at
 * construction decides how invoke treats its argument: a list goes to the adapter and the empty
 * message, a loading state drives the two progress indicators, and an order id string is forwarded
 * to the view model as a selection.
 */
package app.orders2;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;


import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import androidx.core.view.ViewKt;
import com.google.android.material.textfield.CallbackRunnable;

public final class UserOrdersPageObserver extends Lambda implements Function1 {
    // 0 observes the item list, 1 the loading state, anything else an order selection.
    public final int kind;
    public final UserOrdersFragment2 fragment;

    public UserOrdersPageObserver(UserOrdersFragment2 userOrdersFragment2, int i) {
        super(1);
        this.kind = i;
        this.fragment = userOrdersFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        UserOrdersFragment2 userOrdersFragment2 = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                // The adapter gets the new list together with a callback built from the fragment.
                userOrdersFragment2.adapter.setItems(list, new CallbackRunnable(11, userOrdersFragment2));
                TextView textView = userOrdersFragment2.getBinding().emptyText;
                Intrinsics.checkNotNullExpressionValue(textView, "tvUserOrdersPageEmpty");
                // The empty message shows only for a non-null list with no entries; a null list
                // hides it just like a filled one.
                ViewKt.setVisible(textView, list != null && list.isEmpty());
                return unit;
            case 1:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                // The pull-to-refresh spinner runs only for REFRESHING.
                userOrdersFragment2.getBinding().swipeRefresh.setRefreshing(loadingState == LoadingState.REFRESHING);
                FrameLayout frameLayout = userOrdersFragment2.getBinding().progress.rootView;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                // The full-page progress card shows only for LOADING, so LOADED hides both
                // indicators.
                ViewKt.setVisible(frameLayout, loadingState == LoadingState.LOADING);
                return unit;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                CompanySelectionViewModel createViewModel = userOrdersFragment2.getViewModel();
                createViewModel.getClass();
                // getClass null-checks the view model before the id is passed to selectOrder.
                CompanySelectionViewModelKt.selectOrder(createViewModel, str);
                return unit;
        }
    }
}
