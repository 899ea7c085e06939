/*
 * Groups the More page's views: a FrameLayout root and the content container, plus two nested
 * bindings, one for the company chooser and one for the shimmer. The list and its pull-to-refresh
 * layout sit beside them. All are passed into the constructor, as the class has no bind of its
 * own.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding4.CompanyChooserBinding;
import ru.selvotec.core.view.DisposableRecyclerView;

/**
 * View binding of fragment_more (built by app.main.MoreLambdas): the content container with the
 * company chooser and the module list under pull-to-refresh, and the loading shimmer.
 */
public final class MoreBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ConstraintLayout container;
    public final CompanyChooserBinding layoutCompanyChooserToolbar;
    /**
     * This is a nested ShimmerBinding whose root is the ShimmerFrameLayout itself. Reach that view
     * through shimmer.shimmerFrameLayout or shimmer.getRoot().
     */
    public final ShimmerBinding shimmer;
    public final DisposableRecyclerView recyclerView;
    public final SwipeRefreshLayout refresh;

    public MoreBinding(FrameLayout rootView, ConstraintLayout container, CompanyChooserBinding layoutCompanyChooserToolbar,
            ShimmerBinding shimmer, DisposableRecyclerView recyclerView, SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.container = container;
        this.layoutCompanyChooserToolbar = layoutCompanyChooserToolbar;
        this.shimmer = shimmer;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
