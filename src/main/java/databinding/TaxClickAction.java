package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import taxi.caspiy.R;
import ticketbinding.InputFieldBinding;

/**
 * The ticket creation form's message row under the name ui.binding.ViewHolderFactory 2 calls: its
 * InputFieldBinding (the field that ui.binding.ViewBinder 1 fills), inflated from item_ticket_creation_message.
 */
public final class TaxClickAction {
    private TaxClickAction() {
    }

    public static InputFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_ticket_creation_message, parent, false);
        TextInputEditText input = root.findViewById(R.id.et_ticket_creation_message);
        if (input == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.et_ticket_creation_message)));
        }
        return new InputFieldBinding(root, (TextInputLayout) root, input);
    }
}
