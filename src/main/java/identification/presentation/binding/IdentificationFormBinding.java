/*
 * Gives typed access to an identification form's views: a progress toolbar, a header binding made
 * from an included button view, a list, and two text lines. The static bind looks every view up
 * under the root and fails as a whole if any is absent. Only after that does it build the binding,
 * with the root cast to LinearLayout.
 */
package identification.presentation.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ContainerBinding;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class IdentificationFormBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final IdentificationProgressToolbar progressToolbar;

    /**
     * A nested binding rather than a view, produced by ContainerBinding.bindButton from the
     * included continue view.
     */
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
        return rootView;
    }

    /** Binds fragment_identification_id_card: progress toolbar, continue button include, photo grid, title and subtitle. */
    public static IdentificationFormBinding bind(View rootView) {
        // Each lookup returns null instead of throwing when its id is not found under rootView, so
        // the checks come afterwards.
        IdentificationProgressToolbar progressToolbar = ViewBindings.findChildViewById(rootView, R.id.ipt_identification_id_card);
        View continueView = ViewBindings.findChildViewById(rootView, R.id.layout_identification_button_id_card_continue);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_identification_id_card);
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tv_identification_id_card_title);
        TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.tv_identification_id_card_subtitle);
        // All five results are tested together, so the message names only the layout, not which
        // lookup failed.
        if (progressToolbar == null || continueView == null || recyclerView == null || titleText == null || subtitleText == null) {
            throw new NullPointerException("Missing required view in fragment_identification_id_card");
        }
        // The cast requires a LinearLayout root; any other root type throws ClassCastException
        // here, even after every lookup succeeded.
        return new IdentificationFormBinding((LinearLayout) rootView, progressToolbar, ContainerBinding.bindButton(continueView),
                recyclerView, titleText, subtitleText);
    }
}
