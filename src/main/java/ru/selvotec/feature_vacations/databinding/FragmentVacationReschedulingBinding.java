/*
 * Holds the vacation rescheduling screen's root, toolbar, two date fields and submit button.
 * inflate builds the view tree, optionally attaches it, and hands it to bind. bind checks each id
 * in turn and throws a NullPointerException naming the first one missing. The constructor is
 * private, so inflate and bind are the only ways to get an instance.
 */
package ru.selvotec.feature_vacations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import ru.selvotec.core.view.FilledProgressButton;
import taxi.caspiy.R;

/**
 * Binds R.layout.fragment_vacation_rescheduling, written by hand in the form of the generated ViewBinding classes.
 */
public final class FragmentVacationReschedulingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextInputEditText etVacationReschedulingDateFrom;
    public final TextInputEditText etVacationReschedulingDateTo;
    public final FilledProgressButton btnVacationRescheduling;

    private FragmentVacationReschedulingBinding(ConstraintLayout rootView, MaterialToolbar toolbar, TextInputEditText etVacationReschedulingDateFrom, TextInputEditText etVacationReschedulingDateTo, FilledProgressButton btnVacationRescheduling) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.etVacationReschedulingDateFrom = etVacationReschedulingDateFrom;
        this.etVacationReschedulingDateTo = etVacationReschedulingDateTo;
        this.btnVacationRescheduling = btnVacationRescheduling;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVacationReschedulingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent to build layout params but does not
        // add the view. It is added below only when asked. With attachToParent true, parent must
        // be non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_vacation_rescheduling, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVacationReschedulingBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this block while id holds the id just tried.
        missingId:
        {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.et_vacation_rescheduling_date_from;
            TextInputEditText etVacationReschedulingDateFrom = ViewBindings.findChildViewById(rootView, id);
            if (etVacationReschedulingDateFrom == null) {
                break missingId;
            }
            id = R.id.et_vacation_rescheduling_date_to;
            TextInputEditText etVacationReschedulingDateTo = ViewBindings.findChildViewById(rootView, id);
            if (etVacationReschedulingDateTo == null) {
                break missingId;
            }
            id = R.id.btn_vacation_rescheduling;
            FilledProgressButton btnVacationRescheduling = ViewBindings.findChildViewById(rootView, id);
            if (btnVacationRescheduling == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentVacationReschedulingBinding((ConstraintLayout) rootView, toolbar, etVacationReschedulingDateFrom, etVacationReschedulingDateTo, btnVacationRescheduling);
        }
        // This line is reached only by a break. For example, a layout without the end-date field
        // makes the message name et_vacation_rescheduling_date_to.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
