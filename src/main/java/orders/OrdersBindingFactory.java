/*
 * Uses kind to pick a job for this single-argument lambda. Kinds 0 to 3 are OrdersState reducers
 * applied to the context's current state, and any other kind binds a fragment's root view into a
 * ContentListBinding. The four static instances cover kinds 0 to 3, so the binding path is reached
 * only through an instance built with another kind. invoke casts its argument to suit the kind, so
 * a fragment passed to a reducer, or a context passed to a binding instance, throws
 * ClassCastException.
 */
package orders;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collection;

import taxi.caspiy.R;

public final class OrdersBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final OrdersBindingFactory ORDERS_REDUCER = new OrdersBindingFactory(0);
    public static final OrdersBindingFactory FILTER_REDUCER = new OrdersBindingFactory(1);
    public static final OrdersBindingFactory SELECTED_REDUCER = new OrdersBindingFactory(2);
    public static final OrdersBindingFactory CLEAR_REDUCER = new OrdersBindingFactory(3);
    public final int kind;

    public OrdersBindingFactory(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Each branch reads the current state from context.a and returns what OrdersState.copy builds
     * from it; a null context fails the not-null check first.
     */
    public final OrdersState reduce(xj.a_2 context) {
        app.items.NoContentItem noContent = app.items.NoContentItem.INSTANCE;
        switch (this.kind) {
            // Kinds 0 and 1 run the same code: the list from s7.f_2.A(NoContentItem) is placed
            // ahead of the existing items, and copy gets false, false and the value 13.
            case 0:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    OrdersState state = (OrdersState) context.a;
                    Collection items = (Collection) state.items;
                    return OrdersState.copy(state, null, kotlin.collections.CollectionsKt.plus((Iterable) s7.f_2.A(noContent), items), false, false, 13);
                }
            case 1:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    OrdersState state = (OrdersState) context.a;
                    Collection items = (Collection) state.items;
                    return OrdersState.copy(state, null, kotlin.collections.CollectionsKt.plus((Iterable) s7.f_2.A(noContent), items), false, false, 13);
                }
            // Kinds 2 and 3 both pass null for the list and the value 11, and differ only in the
            // boolean given as the third copy argument, true for 2 and false for 3.
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return OrdersState.copy((OrdersState) context.a, null, null, true, false, 11);
            // Reached from invoke only for kind 3.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return OrdersState.copy((OrdersState) context.a, null, null, false, false, 11);
        }
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                return reduce((xj.a_2) o);
            case 1:
                return reduce((xj.a_2) o);
            case 2:
                return reduce((xj.a_2) o);
            case 3:
                return reduce((xj.a_2) o);
            // Looks up the required child views in order and updates viewId before each lookup, so
            // the exception names the first missing one. With the button and toolbar found but no
            // rv_orders, the message is Missing required view with ID: followed by the resource
            // name of rv_orders.
            default:
                {
                    androidx.fragment.app.e0_2 fragment = (androidx.fragment.app.e0_2) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
                    View root = fragment.V();
                    int viewId = R.id.fab_orders_map;
                    FloatingActionButton button = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.fab_orders_map);
                    if (button != null) {
                        viewId = R.id.layout_orders_toolbar;
                        View emptyStateView = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.layout_orders_toolbar);
                        if (emptyStateView != null) {
                            // The view found at layout_orders_toolbar is bound as a
                            // CompanyChooserBinding before the search goes on.
                            app.binding4.CompanyChooserBinding emptyState = app.binding4.CompanyChooserBinding.bind(emptyStateView);
                            viewId = R.id.rv_orders;
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rv_orders);
                            if (recyclerView != null) {
                                viewId = R.id.sr_orders;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.sr_orders);
                                if (swipeRefresh != null) {
                                    viewId = R.id.tv_orders_empty;
                                    TextView statusText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_orders_empty);
                                    if (statusText != null) {
                                        // The root is cast to ConstraintLayout, so a root of
                                        // another type throws ClassCastException even when every
                                        // child is present.
                                        return new bindings2.ContentListBinding((ConstraintLayout) root, button, emptyState, recyclerView, swipeRefresh, statusText);
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = root.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }
}
