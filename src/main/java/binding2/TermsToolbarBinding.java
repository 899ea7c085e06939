/*
 * View binding for a form layout. It keeps a FilledProgressButton, two TextInputEditText fields, a
 * MaterialToolbar and the ConstraintLayout root, so code holding the binding reaches each view
 * directly. getRoot returns the root.
 */
package binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import ru.selvotec.core.view.FilledProgressButton;

public final class TermsToolbarBinding implements ViewBinding {
    public final FilledProgressButton acceptButton;
    public final TextInputEditText emailField;

    public final TextInputEditText passwordField;

    public final ConstraintLayout rootView;

    public final MaterialToolbar toolbar;

    /**
     * Stores each reference as given, with no null checks. Argument order must match the parameter
     * list.
     */
    public TermsToolbarBinding(ConstraintLayout rootView, FilledProgressButton acceptButton, TextInputEditText emailField, TextInputEditText passwordField, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
