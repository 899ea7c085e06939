/*
 * Adapts a Function1 that returns Boolean into a java.util.function.Predicate for calls such as
 * removeIf. Every mode runs the same code, calling the function and unboxing its result.
 */
package app.signing;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final int mode;

    public final Function1 function;

    public FunctionPredicate(int i, Function1 function12) {
        mode = i;
        function = function12;
    }

    @Override
    public final boolean test(Object p0) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(p0)).booleanValue();
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(p0)).booleanValue();
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");

                Object object = function.invoke(p0);
                return ((Boolean) object).booleanValue();
        }
    }
}
