/*
 * Holds the date picker item's four views, stored once by the constructor, so callers reach the
 * text field, its input layout and the view that opens the picker without lookups. getRoot returns
 * the outer layout as a plain View.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.selvotec.core_views.view.AppTextInputLayout;

/**
 * Binding of item_date_picker: the date field, its layout and the view that opens the picker.
 */
public final class DatePickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextInputEditText etDatePicker;
    public final AppTextInputLayout tilDatePicker;
    public final View viewDatePicker;

    /**
     * The references are stored as given, with no null checks, so a caller must pass views from
     * the same inflated layout.
     */
    public DatePickerBinding(ConstraintLayout rootView, TextInputEditText etDatePicker, AppTextInputLayout tilDatePicker, View viewDatePicker) {
        this.rootView = rootView;
        this.etDatePicker = etDatePicker;
        this.tilDatePicker = tilDatePicker;
        this.viewDatePicker = viewDatePicker;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
