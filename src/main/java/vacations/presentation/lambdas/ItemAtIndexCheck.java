/*
 * Two-argument Kotlin lambda, shared as one INSTANCE, that takes a list and a position.
 */
package vacations.presentation.lambdas;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAtIndexCheck extends Lambda implements Function2 {
    public static final ItemAtIndexCheck INSTANCE = new ItemAtIndexCheck(2);

    public ItemAtIndexCheck(int arity) {
        super(arity);

    }

    // true when another item follows the one at pos
    @Override
    public final Object invoke(Object p1, Object p2) {
        List vacationsList = (List)p1;
        int pos = ((Number)p2).intValue();
        Intrinsics.checkNotNullParameter(vacationsList, "items");
        // getOrNull yields null for an out-of-range index. So with three items, pos 1 gives true
        // and pos 2 gives false; a null element at pos + 1 also gives false.
        return (CollectionsKt.getOrNull(vacationsList, pos + 1) != null);
    }
}
