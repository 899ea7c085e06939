package app.binding5;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Wraps a single MaterialButton that is itself the root, so getRoot returns the same button that
 * the rootView field exposes.
 */
public final class ButtonBinding implements ViewBinding {
    public final MaterialButton rootView;

    public ButtonBinding(MaterialButton materialButton) {
        this.rootView = materialButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
