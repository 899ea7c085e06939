/*
 * Turns a Material date picker's positive-button click into a call of a Kotlin one-argument
 * function.
 */
package app.fenvetra;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

public final class DateValidatorHolder implements MaterialPickerOnPositiveButtonClickListener {
    public final int kind;
    /**
     * Gets the selection object unchanged, so its type is whatever the picker produces.
     */
    public final Function1 callback;

    public DateValidatorHolder(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /** The picker's chosen selection goes to the callback. */
    @Override
    public final void onPositiveButtonClick(Object selection) {
        callback.invoke(selection);
    }
}
