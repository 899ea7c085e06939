/*
 * View binding for item_text_input, a text input layout wrapping a TextInputEditText. inflate
 * creates the view and checks that the edit text exists before building the binding.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.core_views.view.AppTextInputLayout;

import taxi.caspiy.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class TextInputBinding implements ViewBinding {

    public final AppTextInputLayout rootView;
    /** The root as the delegates read it (same view as rootView). */
    public final AppTextInputLayout root;
    public final TextInputEditText editText;
    /**
     * When built by inflate, this is the same view as rootView and root, because the inflated
     * layout is passed for all three.
     */
    public final AppTextInputLayout inputLayout;

    public TextInputBinding(AppTextInputLayout root, TextInputEditText editText, AppTextInputLayout inputLayout) {
        this.rootView = root;
        this.root = root;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    public static TextInputBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters and the caller must
        // add the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.item_text_input, viewGroup, false);
        int i = R.id.et_text_input;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, i);
        if (textInputEditText != null) {
            return new TextInputBinding((AppTextInputLayout) inflate, textInputEditText, (AppTextInputLayout) inflate);
        }
        // Thrown when the inflated layout lacks et_text_input, naming that id through
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
