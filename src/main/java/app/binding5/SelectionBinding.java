package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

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
}
