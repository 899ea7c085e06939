package app.binding6;

import sessions.Intrinsics;

import functions.Function1;
import functions.Function2;

/**
 * One watched property. The getter reads a value from the model, the differ gets (oldValue,
 * newValue) and must return a Boolean, and the setter gets the new value.
 */
public final class PropertyBinding {
    public final Function2 differ;
    public final Function1 valueGetter;
    public final Function1 valueSetter;

    public PropertyBinding(Function1 getter, Function1 setter, Function2 diff) {
        Intrinsics.i(diff, "diff");
        this.valueGetter = getter;
        this.valueSetter = setter;
        this.differ = diff;
    }
}
