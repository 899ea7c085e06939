/*
 * View binding for a list screen rooted in a ConstraintLayout, with a progress include, a
 * refreshable list, a toolbar and empty-state text. bind looks each child up in a fixed order and
 * returns the binding only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package app.binding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.core.view.DisposableRecyclerView;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RecyclerLayoutBinding implements ViewBinding {
    public final AppCompatTextView emptyText;

    public final ConstraintLayout rootView;

    public final CardProgressBinding progress;

    public final DisposableRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final MaterialToolbar toolbar;

    public RecyclerLayoutBinding(ConstraintLayout root, CardProgressBinding progress, DisposableRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar, AppCompatTextView emptyText) {
        this.rootView = root;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    public static RecyclerLayoutBinding bind(View view) {
        // The root is cast before any lookup, so a view that is not a ConstraintLayout fails with
        // ClassCastException even if every child exists.
        ConstraintLayout root = (ConstraintLayout) view;
        // viewId is overwritten before every lookup, so the final exception names the view that
        // was not found.
        int viewId = R.id.i_progress;
        View i_progress = ViewBindings.findChildViewById(view, viewId);
        if (i_progress != null) {
            // The progress include gets its own CardProgressBinding, which the binding keeps in
            // progress.
            CardProgressBinding progressBinding = CardProgressBinding.bind(i_progress);
            viewId = R.id.recyclerView;
            DisposableRecyclerView recyclerView = (DisposableRecyclerView) ViewBindings.findChildViewById(view, viewId);
            if (recyclerView != null) {
                viewId = R.id.swipeRefresh;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, viewId);
                if (refreshLayout != null) {
                    viewId = R.id.toolbar;
                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, viewId);
                    if (toolbar != null) {
                        viewId = R.id.tvEmpty;
                        AppCompatTextView tvEmpty = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                        if (tvEmpty != null) {
                            return new RecyclerLayoutBinding(root, progressBinding, recyclerView, refreshLayout, toolbar, tvEmpty);
                        }
                    }
                }
            }
        }
        // Any failed check falls through the nested ifs to this single throw; getResourceName
        // converts the numeric id into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
