/*
 * One Lambda class serving three roles chosen by classId: two reduce functions that set the
 * loading state, and a binder that builds a ReplenishmentSourcesBinding from a fragment's view.
 * The reducers take a SimpleContext and copy its current ReplenishmentSourcesState, keeping the
 * items list. The binder looks up the required child views in order and fails with the id of the
 * first one it cannot find.
 */
package app.replenishment.balances;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.context.SimpleContext;

import kotlin.jvm.internal.Intrinsics;

import app.binding4.CardProgressBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;

import sourcesbinding.ReplenishmentSourcesBinding;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBindings;

public final class ReplenishmentSourcesReducers extends Lambda implements Function1 {

    /**
     * Shared instances for the two reducer roles. The binder role has no shared instance here and
     * needs a new instance created with any other classId.
     */
    public static final ReplenishmentSourcesReducers LOADING = new ReplenishmentSourcesReducers(0);
    public static final ReplenishmentSourcesReducers LOADED = new ReplenishmentSourcesReducers(1);

    // 0: sets loading, 1: sets loaded, otherwise: binds the fragment view
    public final int classId;

    public ReplenishmentSourcesReducers(int classId) {
        super(1);
        this.classId = classId;
    }

    public final ReplenishmentSourcesState invoke(SimpleContext $this$reduce) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                // Mask 1 keeps the current items and takes the given loading state, so items [a,
                // b] with LOADED become items [a, b] with LOADING. The null list argument is
                // ignored.
                return ReplenishmentSourcesState.copy((ReplenishmentSourcesState) $this$reduce.state, null, LoadingState.LOADING, 1);
            // Any id other than 0 lands here, so calling this typed method on a binder instance
            // also yields LOADED.
            default:
                Intrinsics.checkNotNullParameter($this$reduce, "$this$reduce");
                return ReplenishmentSourcesState.copy((ReplenishmentSourcesState) $this$reduce.state, null, LoadingState.LOADED, 1);
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                return this.invoke((SimpleContext) value);
            case 1:
                return this.invoke((SimpleContext) value);
            default: {
                Fragment fragment = (Fragment) value;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws IllegalStateException if the fragment has no view, so the
                // binder works only while the fragment's view exists.
                View view = fragment.requireView();
                // viewId always holds the id currently being looked up, so the error below names
                // the first missing view. For example, if the progress layout is found but the
                // recycler view is not, the message names rv_replenishment_sources.
                int viewId = R.id.layout_replenishment_sources_progress;
                View progressView = ViewBindings.findChildViewById(view, R.id.layout_replenishment_sources_progress);
                if (progressView != null) {
                    CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
                    viewId = R.id.rv_replenishment_sources;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_replenishment_sources);
                    if (recyclerView != null) {
                        viewId = R.id.tv_replenishment_sources_title;
                        // The title view is only checked for presence; it is not stored in the
                        // binding.
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_replenishment_sources_title) != null) {
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type fails here with ClassCastException.
                            return new ReplenishmentSourcesBinding((ConstraintLayout) view, progressBinding, recyclerView);
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
