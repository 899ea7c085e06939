/*
 * Binds a ConstraintLayout root and one MaterialButton. getRoot returns the layout passed to the
 * constructor, and the button is reached through the public actionButton field.
 */
package ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout rootView;

    public ActionButtonBinding(ConstraintLayout constraintLayout, MaterialButton materialButton) {
        this.rootView = constraintLayout;
        this.actionButton = materialButton;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
