/*
 * Groups the views of an identification list screen under a constraint-layout root: a header
 * binding, a footer progress-card binding, a list and a progress toolbar.
 */
package identification.presentation.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding4.CardProgressBinding;
import app.binding4.ContainerBinding;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;

import androidx.viewbinding.ViewBinding;

public final class IdentificationListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ContainerBinding header;

    public final CardProgressBinding footer;

    public final RecyclerView recyclerView;

    public final IdentificationProgressToolbar progressToolbar;

    /**
     * Takes views and nested bindings that are already resolved; no lookup or null check happens
     * here, so a null passed in surfaces only when that field is used.
     */
    public IdentificationListBinding(ConstraintLayout rootView,
            ContainerBinding header,
            CardProgressBinding footer,
            RecyclerView recyclerView,
            IdentificationProgressToolbar progressToolbar) {
        this.rootView = rootView;
        this.header = header;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.progressToolbar = progressToolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
