package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding4.CardProgressBinding;
import app.binding4.CompanyChooserBinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a titled refreshable list with nested content and footer bindings.
 */
public final class TitledListBinding implements ViewBinding {
    public final CardProgressBinding contentState;
    public final CompanyChooserBinding footerState;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ConstraintLayout rootView;
    public final TextView titleView;

    /**
     * The constructor takes the title first and the root second, unlike the field order; swapping
     * the first two arguments would put the wrong view at the root.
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
}
