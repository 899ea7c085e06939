/*
 * Holds the three text views of the vacation row with the row's root. inflate builds the row view
 * and passes it to bind. bind either returns a full binding or throws, naming the first view it
 * could not find.
 */
package vacationbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import taxi.caspiy.R;

/**
 * Binds R.layout.item_vacation, written by hand in the form of the generated ViewBinding classes.
 */
public final class VacationItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView kind;
    public final TextView dates;
    public final TextView status;

    private VacationItemBinding(ConstraintLayout rootView, TextView kind, TextView dates, TextView status) {
        this.rootView = rootView;
        this.kind = kind;
        this.dates = dates;
        this.status = status;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VacationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the row's root comes back and not the parent. The row is
        // added with addView only when asked, so a null parent works only with attachToParent
        // false.
        View root = inflater.inflate(R.layout.item_vacation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VacationItemBinding bind(View rootView) {
        // id holds the id being looked up at each step, so the exception after the block names the
        // exact view that was missing.
        int id;
        missingId:
        {
            id = R.id.tv_vacation_kind;
            TextView kind = ViewBindings.findChildViewById(rootView, id);
            if (kind == null) {
                // Breaking out of the labelled block skips the return and falls through to the
                // throw. Each of the three lookups below works the same way.
                break missingId;
            }
            id = R.id.tv_vacation_dates;
            TextView dates = ViewBindings.findChildViewById(rootView, id);
            if (dates == null) {
                break missingId;
            }
            id = R.id.tv_vacation_status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }
            // Assumes the layout's root is a ConstraintLayout; any other root type fails here with
            // a ClassCastException.
            return new VacationItemBinding((ConstraintLayout) rootView, kind, dates, status);
        }
        // Reached only through a break. getResourceName turns the missing id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
