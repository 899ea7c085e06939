/*
 * Binds the vacation notification row, which holds a single title view. inflate builds the row and
 * passes it to bind. bind returns the binding or throws a NullPointerException naming the missing
 * view.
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
 * Binds R.layout.item_vacation_notification, written by hand in the form of the generated ViewBinding classes.
 */
public final class VacationNotificationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView title;

    private VacationNotificationBinding(ConstraintLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VacationNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the row to the parent afterwards, only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_vacation_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VacationNotificationBinding bind(View rootView) {
        int id;
        // id is kept outside the block so the throw below can name the view that was not found.
        missingId:
        {
            id = R.id.tv_vacation_notification_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws.
            return new VacationNotificationBinding((ConstraintLayout) rootView, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
