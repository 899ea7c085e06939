/*
 * Holds the views of a statement selection field: the container as root, its text input layout and
 * edit text, and the caption. bind looks them up below the container and builds the binding,
 * throwing with the missing view's resource name if any lookup fails.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import taxi.caspiy.R;

/**
 * A statement selection field: its container, input layout and field, and the caption under it.
 */
public final class SelectionBinding implements ViewBinding {
    public final View container;
    public final TextInputLayout inputLayout;
    public final TextInputEditText etStatementSelection;
    public final TextView tvStatementSelectionCaption;

    public SelectionBinding(View container, TextInputLayout inputLayout, TextInputEditText etStatementSelection, TextView tvStatementSelectionCaption) {
        this.container = container;
        this.inputLayout = inputLayout;
        this.etStatementSelection = etStatementSelection;
        this.tvStatementSelectionCaption = tvStatementSelectionCaption;
    }

    @Override
    public final View getRoot() {
        return this.container;
    }

    /** Binds R.layout.item_statement_selection. */
    public static SelectionBinding bind(View container) {
        // Each nested check runs only after the one before it succeeded, and id is updated before
        // each lookup. So when the edit text is absent, the message names et_statement_selection.
        // The container is kept as a plain View with no cast, unlike the other bindings' roots.
        int id = R.id.til_statement_selection;
        TextInputLayout inputLayout = ViewBindings.findChildViewById(container, id);
        if (inputLayout != null) {
            id = R.id.et_statement_selection;
            TextInputEditText input = ViewBindings.findChildViewById(container, id);
            if (input != null) {
                id = R.id.tv_statement_selection_caption;
                TextView caption = ViewBindings.findChildViewById(container, id);
                if (caption != null) {
                    return new SelectionBinding(container, inputLayout, input, caption);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(container.getResources().getResourceName(id)));
    }
}
