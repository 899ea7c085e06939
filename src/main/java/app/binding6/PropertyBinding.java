/*
 * Pairs a value getter and setter with a differ that ModelWatcher calls with the old and new
 * values; only the differ is checked for null here.
 */
package app.binding6;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PropertyBinding {
    public final Function2 differ;
    public final Function1 valueGetter;
    public final Function1 valueSetter;

    public PropertyBinding(Function1 getter, Function1 setter, Function2 diff) {
        Intrinsics.checkNotNullParameter(diff, "diff");
        this.valueGetter = getter;
        this.valueSetter = setter;
        this.differ = diff;
    }
}
