package identification.presentation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ContainerBinding;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of an identification form screen with a progress toolbar, header, list and title
 * texts.
 */
public final class IdentificationFormBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final IdentificationProgressToolbar progressToolbar;

    public final ContainerBinding header;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public IdentificationFormBinding(LinearLayout rootView,
            IdentificationProgressToolbar progressToolbar,
            ContainerBinding header,
            RecyclerView recyclerView, TextView titleText,
            TextView subtitleText) {
        this.rootView = rootView;
        this.progressToolbar = progressToolbar;
        this.header = header;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        // The linear layout is the top-level view.
        return rootView;
    }
}
