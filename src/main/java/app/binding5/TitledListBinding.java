/*
 * Binds a statements screen: a ConstraintLayout root holding a progress include, a company chooser
 * include, a RecyclerView, a SwipeRefreshLayout and an empty-state TextView. bind looks up each
 * child in a fixed order and binds the two includes through their own bind methods. When any
 * lookup fails, it throws a NullPointerException naming the first id it could not find.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding4.CardProgressBinding;
import app.binding4.CompanyChooserBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class TitledListBinding implements ViewBinding {
    public final CardProgressBinding contentState;
    public final CompanyChooserBinding footerState;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootView;
    public final TextView titleView;

    /**
     * The first argument is stored as titleView; bind passes the empty-state text here.
     */
    public TitledListBinding(TextView textView, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, CompanyChooserBinding companyChooserBinding, CardProgressBinding cardProgressBinding) {
        this.rootView = constraintLayout;
        this.contentState = cardProgressBinding;
        this.footerState = companyChooserBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.titleView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** Binds R.layout.fragment_statements (FragmentBinderFactory's variant 24 looks up the same ids). */
    public static TitledListBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before searching and breaks out of this block on a miss,
        // so the throw below names the view that was not found; for example, a missing
        // RecyclerView leaves id at R.id.rv_statements.
        missingId:
        {
            id = R.id.i_progress;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.layout_company_chooser_toolbar;
            View companyChooserView = ViewBindings.findChildViewById(rootView, id);
            if (companyChooserView == null) {
                break missingId;
            }
            id = R.id.rv_statements;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.srl_statements;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.tv_statements_empty;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // The two includes are bound last, only after all five lookups have succeeded, and the
            // cast requires the root itself to be a ConstraintLayout.
            return new TitledListBinding(emptyView, (ConstraintLayout) rootView, recyclerView, refreshLayout,
                    CompanyChooserBinding.bind(companyChooserView), CardProgressBinding.bind(progressView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
