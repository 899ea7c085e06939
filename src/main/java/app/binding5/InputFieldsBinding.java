package app.binding5;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.core_views.view.AppTextInputLayout;

/**
 * The root is a text input layout; a second input layout is kept as a separate field.
 */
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
}
