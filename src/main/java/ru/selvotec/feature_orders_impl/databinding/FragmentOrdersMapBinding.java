/*
 * Binds the orders map layout into typed fields, with the zoom and location buttons gathered into
 * a nested FabZoom binding. bind looks up the controls layout first and builds FabZoom from
 * buttons searched below that layout. It then finds the toolbar, tabs and progress card below the
 * root, and any missing view stops it with an exception naming that view. The finished binding
 * exposes the tabs twice, and the progress card both as a plain view and as a ViewBinding.
 */
package ru.selvotec.feature_orders_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import taxi.caspiy.R;

/**
 * Binding of fragment_orders_map under the names the orders map screen uses: toolbar, category
 * tabs, the zoom and location buttons (in their controls layout) and the progress card.
 */
public final class FragmentOrdersMapBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialToolbar toolbarMap;
    public final TabLayout tabsOrdersMap;
    public final FabZoom multilayoutFabZoom;
    public final View pbOrdersMap;
    /** The tabs under the name that their id gives (app.actions.OrdersMapObserver 3). */
    public final TabLayout tlOrdersMap;
    /** The progress card as the old map wrapper's content (app.actions.OrdersMapObserver 2). */
    public final ViewBinding content;

    public FragmentOrdersMapBinding(CoordinatorLayout rootView, MaterialToolbar toolbarMap, TabLayout tabsOrdersMap, FabZoom multilayoutFabZoom, View pbOrdersMap) {
        this.rootView = rootView;
        this.toolbarMap = toolbarMap;
        this.tabsOrdersMap = tabsOrdersMap;
        this.multilayoutFabZoom = multilayoutFabZoom;
        this.pbOrdersMap = pbOrdersMap;
        this.tlOrdersMap = tabsOrdersMap;
        // ViewBinding's only abstract method is getRoot, so this lambda is a binding whose root is
        // the progress card.
        this.content = () -> pbOrdersMap;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentOrdersMapBinding bind(View view) {
        // The three buttons are searched below the controls layout, not the whole screen. The
        // casts throw ClassCastException if a view found under one of these ids has another type.
        View controls = find(view, R.id.layout_orders_map_controls);
        FabZoom fabZoom = new FabZoom((LinearLayout) controls, (FloatingActionButton) find(controls, R.id.fab_orders_map_zoom_in),
                (FloatingActionButton) find(controls, R.id.fab_orders_map_zoom_out), (FloatingActionButton) find(controls, R.id.fab_orders_map_user_location));
        return new FragmentOrdersMapBinding((CoordinatorLayout) view, (MaterialToolbar) find(view, R.id.tb_orders_map),
                (TabLayout) find(view, R.id.tl_orders_map), fabZoom, find(view, R.id.layout_orders_map_progress));
    }

    /**
     * Shared lookup for every required view: it returns the child below parent or throws naming
     * its resource, so bind never returns a binding with a null field.
     */
    private static View find(View parent, int id) {
        View child = ViewBindings.findChildViewById(parent, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return child;
    }

    /** The map's controls layout: zoom in, zoom out and the user's location. */
    public static final class FabZoom implements ViewBinding {
        /**
         * bind casts the controls view to fill this field, so that layout must be a LinearLayout.
         */
        public final LinearLayout rootView;
        public final FloatingActionButton fabOrdersMapZoomIn;
        public final FloatingActionButton fabOrdersMapZoomOut;
        public final FloatingActionButton fabOrdersMapUserLocation;

        public FabZoom(LinearLayout rootView, FloatingActionButton fabOrdersMapZoomIn, FloatingActionButton fabOrdersMapZoomOut, FloatingActionButton fabOrdersMapUserLocation) {
            this.rootView = rootView;
            this.fabOrdersMapZoomIn = fabOrdersMapZoomIn;
            this.fabOrdersMapZoomOut = fabOrdersMapZoomOut;
            this.fabOrdersMapUserLocation = fabOrdersMapUserLocation;
        }

        @Override
        public final View getRoot() {
            return this.rootView;
        }
    }
}
