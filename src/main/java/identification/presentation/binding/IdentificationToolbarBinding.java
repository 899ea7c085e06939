/*
 * Wraps an intro screen's views under a constraint-layout root: a header binding built from the
 * start include, and a material toolbar. bind looks both up and throws NullPointerException if
 * either is missing, then builds the binding.
 */
package identification.presentation.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding4.ContainerBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

public final class IdentificationToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ContainerBinding header;

    public final MaterialToolbar toolbar;

    public IdentificationToolbarBinding(ConstraintLayout rootView,
            ContainerBinding header,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.header = header;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** Binds fragment_identification_intro: the start button include and the toolbar. */
    public static IdentificationToolbarBinding bind(View rootView) {
        // Both lookups run before the single null check, so a missing start view and a missing
        // toolbar produce the same message.
        View startView = ViewBindings.findChildViewById(rootView, R.id.layout_identification_intro_start);
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.tb_identification_intro);
        if (startView == null || toolbar == null) {
            throw new NullPointerException("Missing required view in fragment_identification_intro");
        }
        // The header comes from the start view via ContainerBinding.bindButton, and the root cast
        // requires a ConstraintLayout.
        return new IdentificationToolbarBinding((ConstraintLayout) rootView, ContainerBinding.bindButton(startView), toolbar);
    }
}
