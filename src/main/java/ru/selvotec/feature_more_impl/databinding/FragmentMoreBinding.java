package ru.selvotec.feature_more_impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding4.CompanyChooserBinding;

import taxi.caspiy.R;

/** Binds fragment_more: the company chooser toolbar, the module list and its pull-to-refresh. */
public final class FragmentMoreBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CompanyChooserBinding layoutCompanyChooserToolbar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentMoreBinding(LinearLayout rootView, CompanyChooserBinding layoutCompanyChooserToolbar,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.layoutCompanyChooserToolbar = layoutCompanyChooserToolbar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMoreBinding bind(View rootView) {
        int id = R.id.layout_company_chooser_toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            CompanyChooserBinding chooser = CompanyChooserBinding.bind(toolbar);
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.swipe_refresh;
                SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                if (swipeRefresh != null) {
                    return new FragmentMoreBinding((LinearLayout) rootView, chooser, recyclerView, swipeRefresh);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
