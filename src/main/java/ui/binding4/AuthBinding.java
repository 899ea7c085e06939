/*
 * Implements a view binding for the phone-number input layout: the FrameLayout root, its
 * TextInputEditText and its AppTextInputLayout. inflate merges the layout's children into the
 * given parent and then binds that parent, so the parent itself becomes the root. bind looks up
 * both child views by id and fails at once if either is missing.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.core_views.view.AppTextInputLayout;

import taxi.caspiy.R;

public final class AuthBinding implements ViewBinding {
    public final FrameLayout root;

    public final TextInputEditText etPhoneNumberInput;

    public final AppTextInputLayout tilPhoneNumberInput;

    public AuthBinding(FrameLayout root, TextInputEditText phoneInput, AppTextInputLayout phoneLayout) {
        this.root = root;
        this.etPhoneNumberInput = phoneInput;
        this.tilPhoneNumberInput = phoneLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates view_phone_number_input (a merge layout) into the input's own FrameLayout. */
    public static AuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A merge layout needs a parent to attach to, so null is rejected with
        // NullPointerException("parent").
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null root attaches the merged children directly to parent.
        inflater.inflate(R.layout.view_phone_number_input, parent);
        return bind(parent);
    }

    public static AuthBinding bind(View root) {
        TextInputEditText input = root.findViewById(R.id.et_phone_number_input);
        AppTextInputLayout layout = root.findViewById(R.id.til_phone_number_input);
        // Throws NullPointerException instead of returning a binding with missing views.
        if (input == null || layout == null) {
            throw new NullPointerException("Missing required view in view_phone_number_input");
        }
        // root must be a FrameLayout, otherwise the cast throws ClassCastException.
        return new AuthBinding((FrameLayout) root, input, layout);
    }
}
