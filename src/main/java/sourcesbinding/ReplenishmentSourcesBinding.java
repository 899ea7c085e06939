package sourcesbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.CardProgressBinding;

/**
 * Binding for the top-up source picker's layout (fragment_replenishment_sources), as the sources
 * screen's binder (ReplenishmentSourcesReducers) builds it: the root, the progress card and the list.
 */
public final class ReplenishmentSourcesBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final CardProgressBinding layoutReplenishmentSourcesProgress;
    public final RecyclerView rvReplenishmentSources;

    public ReplenishmentSourcesBinding(ConstraintLayout rootView, CardProgressBinding layoutReplenishmentSourcesProgress, RecyclerView rvReplenishmentSources) {
        this.rootView = rootView;
        this.layoutReplenishmentSourcesProgress = layoutReplenishmentSourcesProgress;
        this.rvReplenishmentSources = rvReplenishmentSources;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
