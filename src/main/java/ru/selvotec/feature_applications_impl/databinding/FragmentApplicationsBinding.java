/*
 * Finds the company chooser toolbar, the request list and its refresh container in an inflated
 * fragment_applications layout and bundles them for the fragment. The toolbar is an included
 * layout, so its root view is found first and then wrapped by CompanyChooserBinding.bind. The
 * constructor is public, so a caller that already holds the views can build one without bind.
 */
package ru.selvotec.feature_applications_impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding4.CompanyChooserBinding;
import taxi.caspiy.R;

/** Binds fragment_applications: the company chooser toolbar and the payment requests under pull-to-refresh. */
public final class FragmentApplicationsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CompanyChooserBinding layoutApplicationsCompanyChooserToolbar;
    public final RecyclerView list;
    public final SwipeRefreshLayout refresh;

    public FragmentApplicationsBinding(ConstraintLayout rootView, CompanyChooserBinding layoutApplicationsCompanyChooserToolbar,
            RecyclerView list, SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.layoutApplicationsCompanyChooserToolbar = layoutApplicationsCompanyChooserToolbar;
        this.list = list;
        this.refresh = refresh;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentApplicationsBinding bind(View rootView) {
        // id is reassigned before each lookup, so the throw below reports the last id tried, which
        // is the first one missing.
        int id = R.id.layout_applications_company_chooser_toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.rv_applications;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.srl_applications;
                SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
                if (refresh != null) {
                    // CompanyChooserBinding.bind runs only after all three lookups succeed, and
                    // the root must be a ConstraintLayout for the cast.
                    return new FragmentApplicationsBinding((ConstraintLayout) rootView, CompanyChooserBinding.bind(toolbar), list, refresh);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
