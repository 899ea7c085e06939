/*
 * Wraps an included text input: a root view, an input layout, its edit text, and an int kind that
 * tells getRoot which type to cast the root to. bind finds the edit text by id, treats the root
 * itself as the input layout and builds a kind 0 binding. getTilTextInput and getEtTextInput cast
 * the stored views back to their widget types.
 */
package bindings2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import ru.selvotec.core_views.view.AppTextInputLayout;

import taxi.caspiy.R;

public final class IncludedInputBinding implements ViewBinding {
    /**
     * Picks the cast used in getRoot: 0 is AppTextInputLayout, 1 is CardView, 2 returns the view
     * uncast, and 3 or any other value goes through getLinearRoot.
     */
    public final int kind;
    public final View root;
    public final View inputLayout;
    public final View editText;

    /**
     * Takes root, input layout, edit text, then kind; the three-argument constructor below takes
     * the edit text before the input layout instead.
     */
    public IncludedInputBinding(View view, View view2, View view3, int i) {
        this.kind = i;
        this.root = view;
        this.inputLayout = view2;
        this.editText = view3;
    }

    public static IncludedInputBinding bind(View rootView) {
        TextInputEditText textInputEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_text_input);
        if (textInputEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_text_input)));
        }
        // The root serves as both the binding's root and its input layout, so a root that is not
        // an AppTextInputLayout fails here with ClassCastException.
        AppTextInputLayout appTextInputLayout = (AppTextInputLayout) rootView;
        return new IncludedInputBinding(appTextInputLayout, textInputEditText, appTextInputLayout);
    }

    @Override
    public final View getRoot() {
        int i = this.kind;
        View view = this.root;
        switch (i) {
            case 0:
                return (AppTextInputLayout) view;
            case 1:
                return (CardView) view;
            case 2:
                return view;
            case 3:
                // For kind 3, and through default for any unlisted value, the root must be a
                // LinearLayout; for example, kind 5 with a CardView root throws
                // ClassCastException.
                return getLinearRoot();
            default:
                return getLinearRoot();
        }
    }

    /**
     * Both branches cast the same way, so this method requires a LinearLayout root whatever the
     * kind.
     */
    public final LinearLayout getLinearRoot() {
        int i = this.kind;
        View view = this.root;
        switch (i) {
            case 3:
                return (LinearLayout) view;
            default:
                return (LinearLayout) view;
        }
    }

    /**
     * Always records kind 0, which getRoot treats as an AppTextInputLayout root; bind uses this
     * form and passes the root as both root and input layout.
     */
    public IncludedInputBinding(AppTextInputLayout root, TextInputEditText editText, AppTextInputLayout inputLayout) {
        this.kind = 0;
        this.root = root;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    /** The input layout and its text field, as the work-location screen names them. */
    public final TextInputLayout getTilTextInput() {
        return (TextInputLayout) this.inputLayout;
    }

    public final TextInputEditText getEtTextInput() {
        return (TextInputEditText) this.editText;
    }
}
