/*
 * Holds a statement row's date, status and title views, created either by inflating the row layout
 * or by binding a given root. The title view that bind finds is stored in the field named
 * description.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import taxi.caspiy.R;

/**
 * Binds R.layout.item_statement (a statement's row: its date, status and name), under the name
 * the statement row factory gives it, written by hand in the form of the generated ViewBinding
 * classes.
 */
public final class WithdrawalAction implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView date;
    public final TextView status;
    public final TextView description;

    public WithdrawalAction(ConstraintLayout rootView, TextView date, TextView status, TextView description) {
        this.rootView = rootView;
        this.date = date;
        this.status = status;
        this.description = description;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WithdrawalAction inflate(LayoutInflater inflater, ViewGroup parent) {
        // The row is never attached here: parent only supplies layout parameters, and the caller
        // adds the view itself.
        return bind(inflater.inflate(R.layout.item_statement, parent, false));
    }

    public static WithdrawalAction bind(View root) {
        // Lookups run date, status, title. The first null skips the rest, and the throw names that
        // id. The root must be a ConstraintLayout for the cast at the end.
        int id = R.id.tv_statement_date;
        TextView date = ViewBindings.findChildViewById(root, id);
        if (date != null) {
            id = R.id.tv_statement_status;
            TextView status = ViewBindings.findChildViewById(root, id);
            if (status != null) {
                id = R.id.tv_statement_title;
                TextView title = ViewBindings.findChildViewById(root, id);
                if (title != null) {
                    return new WithdrawalAction((ConstraintLayout) root, date, status, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
