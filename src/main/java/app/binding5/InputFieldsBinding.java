/*
 * Binds a text field row whose root is an AppTextInputLayout holding a TextInputEditText. bind
 * finds the edit text by id and wraps the root; if the edit text is absent, it throws a
 * NullPointerException naming the missing id.
 */
package app.binding5;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.core_views.view.AppTextInputLayout;

public final class InputFieldsBinding implements ViewBinding {
    public final TextInputEditText inputEditText;
    public final AppTextInputLayout rootView;
    public final AppTextInputLayout secondaryInputLayout;

    public InputFieldsBinding(AppTextInputLayout appTextInputLayout, TextInputEditText textInputEditText, AppTextInputLayout appTextInputLayout2) {
        this.rootView = appTextInputLayout;
        this.inputEditText = textInputEditText;
        this.secondaryInputLayout = appTextInputLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /** Binds a text field row of the statement form (its multiline text or date range layout). */
    public static InputFieldsBinding bind(View rootView) {
        TextInputEditText input = ViewBindings.findChildViewById(rootView, R.id.et_statement_multiline_text_input);
        if (input == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.et_statement_multiline_text_input)));
        }
        // The root view is passed twice, so rootView and secondaryInputLayout refer to the same
        // AppTextInputLayout object; the cast throws ClassCastException if the given view is any
        // other type.
        return new InputFieldsBinding((AppTextInputLayout) rootView, input, (AppTextInputLayout) rootView);
    }
}
