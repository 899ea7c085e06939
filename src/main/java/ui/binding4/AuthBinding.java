package ui.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.core_views.view.AppTextInputLayout;

/**
 * Holds the views of the phone-entry screen; the root is a FrameLayout and is what getRoot
 * returns.
 */
public final class AuthBinding implements ViewBinding {
    public final FrameLayout root;

    public final TextInputEditText phoneInput;

    public final AppTextInputLayout phoneLayout;

    public AuthBinding(FrameLayout root, TextInputEditText phoneInput, AppTextInputLayout phoneLayout) {
        this.root = root;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
