/*
 * Wraps the orders list screen: a constraint layout root holding a floating button, a nested
 * chooser binding, a recycler view, a swipe refresh layout and a status text. bind looks up each
 * child by id through find, which throws when one is absent, and only then builds the binding. The
 * getters at the end expose the same fields under the screen's own names. bind must receive the
 * layout's root view, because that view itself is cast to ConstraintLayout.
 */
package bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding4.CompanyChooserBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import taxi.caspiy.R;

public final class ContentListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FloatingActionButton floatingButton;
    /**
     * Despite its name, this field is filled from the toolbar layout id in bind, and
     * getLayoutOrdersToolbar is the getter that returns it.
     */
    public final CompanyChooserBinding emptyState;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Filled from the empty-orders text id and returned by getTvOrdersEmptyHint.
     */
    public final TextView statusText;

    public ContentListBinding(ConstraintLayout constraintLayout, FloatingActionButton floatingActionButton, CompanyChooserBinding companyChooserBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.floatingButton = floatingActionButton;
        this.emptyState = companyChooserBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.statusText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** The orders list (fragment_orders), its views looked up as orders.OrdersBindingFactory looks them up. */
    public static ContentListBinding bind(View root) {
        // Arguments are evaluated left to right, so the first id missing in this order is the one
        // named in the exception; a root that is not a ConstraintLayout throws ClassCastException
        // instead.
        return new ContentListBinding((ConstraintLayout) root, (FloatingActionButton) find(root, R.id.fab_orders_map),
                CompanyChooserBinding.bind(find(root, R.id.layout_orders_toolbar)), (RecyclerView) find(root, R.id.rv_orders),
                (SwipeRefreshLayout) find(root, R.id.sr_orders), (TextView) find(root, R.id.tv_orders_empty));
    }

    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        // A null result means the layout has no view with that id; the message appends that id's
        // full resource name, so the missing view can be found in the layout.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /** The orders list screen's names for the views. */
    public final CompanyChooserBinding getLayoutOrdersToolbar() {
        return this.emptyState;
    }

    public final RecyclerView getRvItems() {
        return this.recyclerView;
    }

    public final SwipeRefreshLayout getSrlRefresh() {
        return this.swipeRefresh;
    }

    public final FloatingActionButton getFabOrdersMap() {
        return this.floatingButton;
    }

    public final TextView getTvOrdersEmptyHint() {
        return this.statusText;
    }
}
