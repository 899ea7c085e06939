/*
 * Binds the e-mail editing layout into typed fields, including the included progress card, which
 * bind wraps in its own CardProgressBinding. bind looks up the save button, field, input, card and
 * toolbar in that order. It returns a binding only when all five are found.
 */
package ru.selvotec.feature_profile_impl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.binding4.CardProgressBinding;

import ru.selvotec.core_views.view.AppTextInputLayout;

import taxi.caspiy.R;

/** Binds fragment_email_editing: the toolbar, the e-mail field and its input, the save button and the progress card. */
public final class FragmentEmailEditingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnEmailEditingSave;
    public final AppTextInputLayout emailField;
    public final TextInputEditText etEmailEditing;
    /**
     * A nested binding built from the view found under loading_binding, so callers reach the
     * card's views through it.
     */
    public final CardProgressBinding loadingBinding;
    public final MaterialToolbar toolbarEmailEditing;

    private FragmentEmailEditingBinding(ConstraintLayout rootView, MaterialButton btnEmailEditingSave,
            AppTextInputLayout emailField, TextInputEditText etEmailEditing, CardProgressBinding loadingBinding,
            MaterialToolbar toolbarEmailEditing) {
        this.rootView = rootView;
        this.btnEmailEditingSave = btnEmailEditingSave;
        this.emailField = emailField;
        this.etEmailEditing = etEmailEditing;
        this.loadingBinding = loadingBinding;
        this.toolbarEmailEditing = toolbarEmailEditing;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * id tracks the view being searched for. When a lookup returns null, the nested checks fall
     * through and the exception names that view. For example, a layout without et_email_editing
     * reports that id, and the card and toolbar are never searched for.
     */
    public static FragmentEmailEditingBinding bind(View rootView) {
        int id = R.id.btn_email_editing_save;
        MaterialButton btnEmailEditingSave = ViewBindings.findChildViewById(rootView, id);
        if (btnEmailEditingSave != null) {
            id = R.id.email_field;
            AppTextInputLayout emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField != null) {
                id = R.id.et_email_editing;
                TextInputEditText etEmailEditing = ViewBindings.findChildViewById(rootView, id);
                if (etEmailEditing != null) {
                    id = R.id.loading_binding;
                    // Found as a plain View because only its binding is kept;
                    // CardProgressBinding.bind turns it into the nested binding below.
                    View loadingBinding = ViewBindings.findChildViewById(rootView, id);
                    if (loadingBinding != null) {
                        id = R.id.toolbar_email_editing;
                        MaterialToolbar toolbarEmailEditing = ViewBindings.findChildViewById(rootView, id);
                        if (toolbarEmailEditing != null) {
                            // The root is cast to ConstraintLayout, so a root of another type
                            // throws ClassCastException here even after all five views were found.
                            return new FragmentEmailEditingBinding((ConstraintLayout) rootView, btnEmailEditingSave,
                                    emailField, etEmailEditing, CardProgressBinding.bind(loadingBinding), toolbarEmailEditing);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
