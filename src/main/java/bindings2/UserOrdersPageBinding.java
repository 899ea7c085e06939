/*
 * Holds one orders page's views and builds itself from the inflated root in bind. bind looks up
 * four child IDs and throws NullPointerException naming the first one missing. It then casts each
 * view by its index and wraps the progress include with CardProgressBinding.bind, so that
 * include's own required views must exist as well.
 */
package bindings2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding4.CardProgressBinding;
import taxi.caspiy.R;

/**
 * Views of one page of the contractor's orders (layout fragment_user_orders_page): progress, the
 * orders under pull-to-refresh and the empty label; the page names it FragmentUserOrdersPageBinding.
 */
public final class UserOrdersPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * This is a nested binding of the progress include, not a view. Its root comes from
     * CardProgressBinding rather than from this class.
     */
    public final CardProgressBinding progress;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyText;

    public UserOrdersPageBinding(ConstraintLayout rootView, CardProgressBinding progress, RecyclerView recycler, SwipeRefreshLayout swipeRefresh, TextView emptyText) {
        this.rootView = rootView;
        this.progress = progress;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The view must be the page layout's ConstraintLayout root, or the first cast in the
     * constructor call throws ClassCastException.
     */
    public static UserOrdersPageBinding bind(View view) {
        // The index order must match the constructor call below: 0 is the progress, 1 the list, 2
        // the refresh layout and 3 the empty label.
        int[] ids = {R.id.layout_user_orders_page_progress, R.id.rv_user_orders_page, R.id.srl_user_orders_page, R.id.tv_user_orders_page_empty};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new UserOrdersPageBinding((ConstraintLayout) view, CardProgressBinding.bind(views[0]), (RecyclerView) views[1],
                (SwipeRefreshLayout) views[2], (TextView) views[3]);
    }
}
