/*
 * Gives typed access to a passport identification screen: a progress toolbar, a header binding
 * made from the included continue view, and a list. bind resolves the three views under the root
 * and throws NullPointerException naming the layout if any lookup returns null. Otherwise it wraps
 * the continue view through ContainerBinding.bindButton before constructing the binding.
 */
package identification.presentation.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding4.ContainerBinding;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.IdentificationProgressToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class IdentificationProgressBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final IdentificationProgressToolbar progressToolbar;

    /**
     * Holds the result of ContainerBinding.bindButton on the continue include, so it is a nested
     * binding rather than the view itself.
     */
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
        return rootView;
    }

    /** Binds fragment_identification_passport: progress toolbar, continue button include and photo list. */
    public static IdentificationProgressBinding bind(View rootView) {
        IdentificationProgressToolbar progressToolbar = ViewBindings.findChildViewById(rootView, R.id.ipt_identification_passport);
        View continueView = ViewBindings.findChildViewById(rootView, R.id.layout_identification_button_passport_continue);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_identification_passport);
        if (progressToolbar == null || continueView == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in fragment_identification_passport");
        }
        // The root cast assumes a LinearLayout; another root type throws ClassCastException even
        // when all three children were found.
        return new IdentificationProgressBinding((LinearLayout) rootView, progressToolbar, ContainerBinding.bindButton(continueView), recyclerView);
    }
}
