/*
 * View binding for a company list layout. It holds direct references to a ConstraintLayout root, a
 * RecyclerView inside a SwipeRefreshLayout, an empty-state TextView and two nested bindings, so
 * callers reach views without lookups. getRoot returns the root layout.
 */
package binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding4.CardProgressBinding;
import app.binding4.CompanyChooserBinding;
import androidx.viewbinding.ViewBinding;

public final class CompanyListBinding implements ViewBinding {
    public final TextView emptyText;

    public final CompanyChooserBinding listState;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ConstraintLayout rootView;

    public final CardProgressBinding swipeState;

    /**
     * The parameter order differs from the field order. emptyText comes first and rootView second,
     * so callers must pass arguments in this exact sequence.
     */
    public CompanyListBinding(TextView emptyText, ConstraintLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, CompanyChooserBinding listState, CardProgressBinding swipeState) {
        this.rootView = rootView;
        this.swipeState = swipeState;
        this.listState = listState;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
