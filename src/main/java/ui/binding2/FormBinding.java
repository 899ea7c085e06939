/*
 * Holds the views of a single-input form: a toolbar, a text input layout, an edit text and a
 * FilledProgressButton under a ConstraintLayout root. getRoot returns that root layout.
 */
package ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core_views.view.AppTextInputLayout;

public final class FormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextInputEditText editText;
    public final AppTextInputLayout inputLayout;
    public final FilledProgressButton submitButton;
    public final MaterialToolbar toolbar;

    /**
     * The argument order is toolbar, edit text, button, input layout, which differs from the field
     * order above; the distinct parameter types keep callers from mixing them up.
     */
    public FormBinding(ConstraintLayout constraintLayout, MaterialToolbar materialToolbar, TextInputEditText textInputEditText, FilledProgressButton filledProgressButton, AppTextInputLayout appTextInputLayout) {
        this.rootView = constraintLayout;
        this.submitButton = filledProgressButton;
        this.editText = textInputEditText;
        this.toolbar = materialToolbar;
        this.inputLayout = appTextInputLayout;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
