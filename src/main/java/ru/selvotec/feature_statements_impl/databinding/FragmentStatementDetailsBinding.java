/*
 * Holds the statement details screen's views. inflate builds fragment_statement_details and passes
 * the root to bind. bind looks up five children in order (toolbar, refresh layout, list, cancel
 * button, OK button) and breaks to one throw on the first one missing. The root is stored three
 * times, as rootView, contentLayout and root, so each of those names refers to the same
 * ConstraintLayout.
 */
package ru.selvotec.feature_statements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import taxi.caspiy.R;

/**
 * Binds R.layout.fragment_statement_details, written by hand in the form of the generated ViewBinding classes.
 */
public final class FragmentStatementDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final MaterialButton btnStatementDetailsCancel;
    public final MaterialButton btnStatementDetailsOk;
    /** The screen's content (the root), whose width StatementDetailsCallback 2 reads. */
    public final ConstraintLayout contentLayout;
    /** The root, as the screen's side-effect handler reads it. */
    public final ConstraintLayout root;

    /**
     * No view is passed for contentLayout or root; both are filled from rootView here, so no id is
     * looked up for them.
     */
    private FragmentStatementDetailsBinding(ConstraintLayout rootView, MaterialToolbar toolbar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, MaterialButton btnStatementDetailsCancel, MaterialButton btnStatementDetailsOk) {
        this.rootView = rootView;
        this.contentLayout = rootView;
        this.root = rootView;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.btnStatementDetailsCancel = btnStatementDetailsCancel;
        this.btnStatementDetailsOk = btnStatementDetailsOk;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentStatementDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the inflated root even when not attached; with
        // attachToParent true it must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_statement_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStatementDetailsBinding bind(View rootView) {
        int id;
        // A break from anywhere in this block skips the return and lands on the throw below, with
        // id naming the lookup that failed. With the first four views present but no OK button, id
        // is R.id.btn_statement_details_ok.
        missingId:
        {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.btn_statement_details_cancel;
            MaterialButton btnStatementDetailsCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnStatementDetailsCancel == null) {
                break missingId;
            }
            id = R.id.btn_statement_details_ok;
            MaterialButton btnStatementDetailsOk = ViewBindings.findChildViewById(rootView, id);
            if (btnStatementDetailsOk == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentStatementDetailsBinding((ConstraintLayout) rootView, toolbar, refreshLayout, recyclerView, btnStatementDetailsCancel, btnStatementDetailsOk);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
