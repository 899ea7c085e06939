/*
 * Serves the user orders page as a small function object with two uses, chosen by kind. Kinds 0 to
 * 3 are reducers that copy the current UserOrdersPageState with a new loading state and keep its
 * items. Any other kind takes a fragment and builds a UserOrdersPageBinding from its view. The
 * four shared instances cover only the reducer kinds.
 */
package app.orders2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.selvotec.core.presentation.model.LoadingState;

import taxi.caspiy.R;

import app.binding4.CardProgressBinding;
import app.context.SimpleContext;

import bindings2.UserOrdersPageBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.viewbinding.ViewBindings;

public final class UserOrdersReducer extends Lambda implements Function1 {
    /**
     * Shared reducers: 0 sets LOADING, 1 LOADED, 2 REFRESHING and 3 LOADED.
     */
    public static final UserOrdersReducer INSTANCES_0 = new UserOrdersReducer(0);
    public static final UserOrdersReducer INSTANCES_1 = new UserOrdersReducer(1);
    public static final UserOrdersReducer INSTANCES_2 = new UserOrdersReducer(2);
    public static final UserOrdersReducer INSTANCES_3 = new UserOrdersReducer(3);
    // Values 0 to 3 reduce the loading state; other values bind the page view.
    public final int kind;

    public UserOrdersReducer(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Each branch passes mask 1 to copy, so the items are always kept and only the loading state
     * changes.
     */
    public final UserOrdersPageState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // The null arguments are ignored for items because bit 1 of the mask keeps the
                // existing list.
                return UserOrdersPageState.copy((UserOrdersPageState) simpleContext.state, null, LoadingState.LOADING, 1);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return UserOrdersPageState.copy((UserOrdersPageState) simpleContext.state, null, LoadingState.LOADED, 1);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return UserOrdersPageState.copy((UserOrdersPageState) simpleContext.state, null, LoadingState.REFRESHING, 1);
            // Kind 3 and any higher kind reaching this method both produce LOADED.
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return UserOrdersPageState.copy((UserOrdersPageState) simpleContext.state, null, LoadingState.LOADED, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            default:
                // The fragment's root view must be a ConstraintLayout containing all four
                // children, otherwise the cast or the lookups fail.
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                View view = fragment.getView();
                // i tracks the id currently being looked up, so the exception below names the
                // first child that is missing.
                int i = R.id.layout_user_orders_page_progress;
                View findView = ViewBindings.findChildViewById(view, R.id.layout_user_orders_page_progress);
                if (findView != null) {
                    CardProgressBinding bind = CardProgressBinding.bind(findView);
                    i = R.id.rv_user_orders_page;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_user_orders_page);
                    if (recyclerView != null) {
                        i = R.id.srl_user_orders_page;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.srl_user_orders_page);
                        if (swipeRefreshLayout != null) {
                            i = R.id.tv_user_orders_page_empty;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user_orders_page_empty);
                            if (textView != null) {
                                // Children are looked up in this order: progress card, list,
                                // swipe-refresh layout, empty text.
                                return new UserOrdersPageBinding((ConstraintLayout) view, bind, recyclerView, swipeRefreshLayout, textView);
                            }
                        }
                    }
                }
                // Reached when any lookup returns null; the message holds the resource name of the
                // id stored in i.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }
}
