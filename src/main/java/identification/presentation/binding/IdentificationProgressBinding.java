package identification.presentation.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ContainerBinding;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of an identification progress screen: toolbar, header and list.
 */
public final class IdentificationProgressBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final IdentificationProgressToolbar progressToolbar;

    public final ContainerBinding header;

    public final RecyclerView recyclerView;

    public IdentificationProgressBinding(LinearLayout rootView,
            IdentificationProgressToolbar progressToolbar,
            ContainerBinding header,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progressToolbar = progressToolbar;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // The linear layout is the top-level view.
        return rootView;
    }
}
