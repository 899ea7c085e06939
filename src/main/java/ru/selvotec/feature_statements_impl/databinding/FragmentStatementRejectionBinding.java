/*
 * Holds the statement rejection screen's views: the toolbar, the reason field with its text input
 * layout, and the rejection button, a FilledProgressButton. inflate builds
 * fragment_statement_rejection and passes its root to bind. bind looks up the four children in
 * order and returns them only if all exist; otherwise it throws naming the first missing id.
 */
package ru.selvotec.feature_statements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.selvotec.core.view.FilledProgressButton;
import taxi.caspiy.R;

/**
 * Binds R.layout.fragment_statement_rejection, written by hand in the form of the generated ViewBinding classes.
 */
public final class FragmentStatementRejectionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextInputLayout tilStatementRejectionReason;
    /**
     * Looked up by its own id, separately from tilStatementRejectionReason, so both ids must be
     * present in the layout.
     */
    public final TextInputEditText etStatementRejectionReason;
    public final FilledProgressButton btnStatementRejection;

    private FragmentStatementRejectionBinding(ConstraintLayout rootView, MaterialToolbar toolbar, TextInputLayout tilStatementRejectionReason, TextInputEditText etStatementRejectionReason, FilledProgressButton btnStatementRejection) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tilStatementRejectionReason = tilStatementRejectionReason;
        this.etStatementRejectionReason = etStatementRejectionReason;
        this.btnStatementRejection = btnStatementRejection;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentStatementRejectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with parent but not attached by the inflater; addView attaches it when asked,
        // so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_statement_rejection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStatementRejectionBinding bind(View rootView) {
        // Updated before every lookup, so the message below names whichever id was last tried; a
        // layout lacking only the edit text gives the name of R.id.et_statement_rejection_reason.
        int id;
        missingId:
        {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.til_statement_rejection_reason;
            TextInputLayout tilStatementRejectionReason = ViewBindings.findChildViewById(rootView, id);
            if (tilStatementRejectionReason == null) {
                break missingId;
            }
            id = R.id.et_statement_rejection_reason;
            TextInputEditText etStatementRejectionReason = ViewBindings.findChildViewById(rootView, id);
            if (etStatementRejectionReason == null) {
                break missingId;
            }
            id = R.id.btn_statement_rejection;
            FilledProgressButton btnStatementRejection = ViewBindings.findChildViewById(rootView, id);
            if (btnStatementRejection == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException.
            return new FragmentStatementRejectionBinding((ConstraintLayout) rootView, toolbar, tilStatementRejectionReason, etStatementRejectionReason, btnStatementRejection);
        }
        // getResourceName turns the id into its full resource name for the message, so the failure
        // points at the exact view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
