package app.fenvetra;

import com.google.android.material.datepicker.x_2;

import kotlin.jvm.functions.Function1;

/**
 * Holds a kind and a one-argument callback for the date picker.
 */
public final class DateValidatorHolder implements x_2 {
    public final int kind;
    public final Function1 callback;

    public DateValidatorHolder(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
