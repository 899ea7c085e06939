/*
 * Acts as a one-argument function with three behaviours chosen by kind. Kinds 0 and 1 are
 * reducers: given a SimpleContext holding an OrdersMapState, they return a copy in which only the
 * loading flag changes, true for kind 0 and false for kind 1. Any other kind treats its argument
 * as a Fragment and binds the fragment's root view into a CoordinatorTabsBinding. It looks up each
 * required child in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package app.actions;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;
import app.binding4.MultiLayoutBinding;
import app.context.SimpleContext;
import bindings2.CoordinatorTabsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;
import taxi.caspiy.R;

public final class OrdersMapBinder extends Lambda implements Function1 {
    /**
     * Shared instances: ALL_ORDERS sets isLoading to true when invoked on a reduce context, and
     * ORDERS_MAP sets it to false.
     */
    public static final OrdersMapBinder ALL_ORDERS = new OrdersMapBinder(0);
    public static final OrdersMapBinder ORDERS_MAP = new OrdersMapBinder(1);
    /**
     * Fixed at construction; both reduce and invoke switch on it.
     */
    public final int kind;

    public OrdersMapBinder(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Reads the current state from simpleContext.state, which must be an OrdersMapState or the
     * cast fails.
     */
    public final OrdersMapState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 14 is 2+4+8, so copy keeps orders, userLocation and tabs from the current
                // state and takes only isLoading from the argument; the null arguments are
                // ignored.
                return OrdersMapState.copy((OrdersMapState) simpleContext.state, true, null, null, 14);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return OrdersMapState.copy((OrdersMapState) simpleContext.state, false, null, null, 14);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws if the fragment has no view yet, so binding only works after
                // the view exists.
                View view = fragment.requireView();
                // missingId always holds the id of the view about to be looked up, so when a
                // lookup returns null the throw reports exactly that view's resource name.
                int missingId = R.id.abl_orders_map;
                if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.abl_orders_map)) != null) {
                    // The root must itself be a CoordinatorLayout; any other root type fails here
                    // with a ClassCastException, not the missing-view error.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                    missingId = R.id.fcv_orders_map;
                    if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fcv_orders_map)) != null) {
                        missingId = R.id.layout_orders_map_controls;
                        View controlsView = ViewBindings.findChildViewById(view, R.id.layout_orders_map_controls);
                        if (controlsView != null) {
                            // The three buttons are looked up inside the controls layout, not the
                            // root, and missingControlId tracks them separately so that their
                            // error name is resolved through controlsView.
                            int missingControlId = R.id.fab_orders_map_user_location;
                            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(controlsView, R.id.fab_orders_map_user_location);
                            if (floatingActionButton != null) {
                                missingControlId = R.id.fab_orders_map_zoom_in;
                                FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(controlsView, R.id.fab_orders_map_zoom_in);
                                if (floatingActionButton2 != null) {
                                    missingControlId = R.id.fab_orders_map_zoom_out;
                                    FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewBindings.findChildViewById(controlsView, R.id.fab_orders_map_zoom_out);
                                    if (floatingActionButton3 != null) {
                                        MultiLayoutBinding multiLayoutBinding = new MultiLayoutBinding((LinearLayout) controlsView, floatingActionButton, floatingActionButton2, floatingActionButton3, 4);
                                        missingId = R.id.layout_orders_map_progress;
                                        View progressView = ViewBindings.findChildViewById(view, R.id.layout_orders_map_progress);
                                        if (progressView != null) {
                                            MultiLayoutBinding progressBinding = MultiLayoutBinding.bindProgress(progressView);
                                            missingId = R.id.tb_orders_map;
                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.tb_orders_map);
                                            if (materialToolbar != null) {
                                                missingId = R.id.tl_orders_map;
                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tl_orders_map);
                                                if (tabLayout != null) {
                                                    // Reached only when every lookup succeeded.
                                                    return new CoordinatorTabsBinding(coordinatorLayout, multiLayoutBinding, progressBinding, materialToolbar, tabLayout);
                                                }
                                            }
                                        }
                                        // a missing view outside the controls layout is reported against the root view
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                                    }
                                }
                            }
                            // Reached when a button is missing from the controls layout; for
                            // example, a missing zoom-out button reports fab_orders_map_zoom_out.
                            throw new NullPointerException("Missing required view with ID: ".concat(controlsView.getResources().getResourceName(missingControlId)));
                        }
                    }
                }
                // Reached when the app bar, the fragment container or the controls layout is
                // missing, with missingId still pointing at that view.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }
}
