/*
 * Finds the views of fragment_payslips by id and keeps them in final fields. The static bind
 * method builds it from an inflated view, and getRoot returns the root typed as a
 * ConstraintLayout.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding4.MultiLayoutBinding;
import taxi.caspiy.R;

/**
 * Binding of fragment_payslips (FragmentBinderFactory case 10): the progress include, the list, its
 * pull-to-refresh, the toolbar and the empty hint.
 */
public final class PayslipsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MultiLayoutBinding loading;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;
    public final TextView tvNoPayslipsHint;

    public PayslipsBinding(ConstraintLayout rootView, MultiLayoutBinding loading, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh, MaterialToolbar toolbar, TextView tvNoPayslipsHint) {
        this.rootView = rootView;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvNoPayslipsHint = tvNoPayslipsHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the views up in a fixed order and sets id before each lookup, so when a view is
     * missing, id still names it. For example, if rv_payslips is absent, id holds R.id.rv_payslips
     * when the exception is built.
     */
    public static PayslipsBinding bind(View view) {
        int id = R.id.i_payslips_progress;
        View progress = ViewBindings.findChildViewById(view, id);
        if (progress != null) {
            // The progress child is an included layout, so it gets its own binding through
            // bindProgress before the other lookups run.
            MultiLayoutBinding loading = MultiLayoutBinding.bindProgress(progress);
            id = R.id.rv_payslips;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.sr_payslips;
                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
                if (swipeRefresh != null) {
                    id = R.id.tb_payslips;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        id = R.id.tv_no_payslips_hint;
                        TextView hint = ViewBindings.findChildViewById(view, id);
                        if (hint != null) {
                            // The view passed to bind must be the layout's ConstraintLayout root;
                            // a view of any other type throws ClassCastException here.
                            return new PayslipsBinding((ConstraintLayout) view, loading, recyclerView, swipeRefresh, toolbar, hint);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
