package ticketbinding;

import android.view.View;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item that ui.binding.ViewBinder binds: the root and the views it sets.
 */
public final class InputFieldBinding implements ViewBinding {
    public final View rootView;
    public final TextInputLayout tilInput;
    public final TextInputEditText etInput;

    public InputFieldBinding(View rootView, TextInputLayout tilInput, TextInputEditText etInput) {
        this.rootView = rootView;
        this.tilInput = tilInput;
        this.etInput = etInput;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
