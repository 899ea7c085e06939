/*
 * View binding for a list screen with a toolbar, a pull-to-refresh list, progress includes and an
 * action button, rooted in a ConstraintLayout. bind walks the required children in a fixed order,
 * binding the two progress includes as it goes. It returns the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.core.view.DisposableRecyclerView;
import ru.selvotec.core.view.FilledProgressButton;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CommonRvActionBinding implements ViewBinding {

    public final FilledProgressButton actionButton;

    /**
     * Nested binding for the progress include, produced by CardProgressBinding.bind during bind.
     */
    public final CardProgressBinding progress;

    public final ConstraintLayout rootView;

    public final DisposableRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final MaterialToolbar toolbar;

    public CommonRvActionBinding(ConstraintLayout root, FilledProgressButton actionButton, CardProgressBinding progress, DisposableRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar) {
        this.rootView = root;
        this.actionButton = actionButton;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public static CommonRvActionBinding bind(View view) {
        // viewId is set to each id just before it is looked up, so the failure message at the end
        // names the first view that was not found.
        int viewId = R.id.btn_common_rv_action;
        FilledProgressButton actionButton = (FilledProgressButton) ViewBindings.findChildViewById(view, viewId);
        if (actionButton != null) {
            viewId = R.id.layout_common_rv_action_light_progress;
            View lightProgress = ViewBindings.findChildViewById(view, viewId);
            if (lightProgress != null) {
                // Both progress includes must be present: this one is passed to
                // MultiLayoutBinding.bindProgress and the next to CardProgressBinding.bind, before
                // the remaining lookups.
                MultiLayoutBinding.bindProgress(lightProgress);
                viewId = R.id.layout_common_rv_action_progress;
                View progress = ViewBindings.findChildViewById(view, viewId);
                if (progress != null) {
                    CardProgressBinding progressBinding = CardProgressBinding.bind(progress);
                    viewId = R.id.rv_common_action;
                    DisposableRecyclerView recyclerView = (DisposableRecyclerView) ViewBindings.findChildViewById(view, viewId);
                    if (recyclerView != null) {
                        viewId = R.id.srl_common_rv_action;
                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, viewId);
                        if (refreshLayout != null) {
                            viewId = R.id.tb_common_rv_action;
                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, viewId);
                            if (toolbar != null) {
                                viewId = R.id.tv_common_rv_action_empty;
                                // The empty-state text is required as well; if it is missing, bind
                                // throws just as for any other view.
                                TextView emptyText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                if (emptyText != null) {
                                    // The cast to ConstraintLayout happens only after all lookups,
                                    // so a wrong root type surfaces here as ClassCastException.
                                    return new CommonRvActionBinding((ConstraintLayout) view, actionButton, progressBinding, recyclerView, refreshLayout, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through the nested ifs to this single throw; getResourceName
        // turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
