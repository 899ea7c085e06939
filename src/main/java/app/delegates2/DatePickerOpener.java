/*
 * Opens a Material date picker for the date-picker row bound in the holder when it is invoked as a
 * no-argument Kotlin function. It preselects the item's current date and, when the item's
 * constraints are PastAndPresent, limits the choice to today and earlier. A confirmed selection
 * goes through a SelectionForwarder (variant 0) to the onDateSelected callback together with the
 * item's code. The FragmentManager comes from fragmentProvider on each call, so the provider must
 * return a usable manager whenever the picker is opened.
 */
package app.delegates2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import androidx.fragment.app.FragmentManager;

import binding.DatePickerBinding;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.items.DatePickerItem;
import app.items.PastAndPresent;

import java.time.LocalDate;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.fenvetra.DateValidatorHolder;


public final class DatePickerOpener extends Lambda implements Function0 {
    public final DatePickerBinding $this_adapterDelegateViewBinding;
    public final AdapterDelegateViewBindingViewHolder $binding;
    public final Function0 $fragmentProvider;
    public final Function2 $onDateSelected;

    public DatePickerOpener(DatePickerBinding datePickerBinding, AdapterDelegateViewBindingViewHolder adapterDelegateBuilder, Function0 function0, Function2 function2) {
        super(0);
        this.$this_adapterDelegateViewBinding = datePickerBinding;
        this.$binding = adapterDelegateBuilder;
        this.$fragmentProvider = function0;
        this.$onDateSelected = function2;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Clears any validation error on the field before opening, so an old error does not stay
        // on screen while a new date is picked.
        this.$this_adapterDelegateViewBinding.tilDatePicker.clearError();
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = this.$binding;
        LocalDate localDate = ((DatePickerItem) adapterDelegateBuilder.getItem()).value;
        // A null item value leaves the picker with no preselected day; otherwise the LocalDate
        // goes through Checks.toEpochMillis and is boxed as the Long selection.
        builder.setSelection(localDate != null ? Long.valueOf(checks.Checks.toEpochMillis(localDate)) : null);
        // Only dates up to today can be picked
        if (((DatePickerItem) adapterDelegateBuilder.getItem()).dateConstraints instanceof PastAndPresent) {
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            // todayInUtcMilliseconds gives today's date in UTC milliseconds, the same time base
            // the picker uses for its selections.
            long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
            constraintsBuilder.setValidator(DateValidatorPointBackward.before(timeInMillis));
            builder.setCalendarConstraints(constraintsBuilder.build());
        }
        MaterialDatePicker picker = builder.build();
        // The forwarder reads the item from the holder only when the selection arrives, so the
        // code sent with the date is that of the item bound at that moment.
        SelectionForwarder selectionForwarder = new SelectionForwarder(this.$onDateSelected, adapterDelegateBuilder, 0);
        DateValidatorHolder dateValidatorHolder = new DateValidatorHolder(1, selectionForwarder);
        picker.addOnPositiveButtonClickListener(dateValidatorHolder);
        // The provider is called only here, at open time. picker.toString() serves only as the
        // fragment tag.
        picker.show((FragmentManager) this.$fragmentProvider.invoke(), picker.toString());
        return Unit.INSTANCE;
    }
}
