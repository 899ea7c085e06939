package identification.presentation.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding4.ContainerBinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of an identification screen with a toolbar and a nested header binding.
 */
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
}
