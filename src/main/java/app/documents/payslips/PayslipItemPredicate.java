/*
 * Three-argument predicate that is true only when the first argument is a PayslipItem; the list
 * must be non-null and the index a Number.
 */
package app.documents.payslips;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import payslip.items.PayslipItem;

public final class PayslipItemPredicate extends Lambda implements Function3 {
    public PayslipItemPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        // The list and index are only checked; they do not affect the result.
        return Boolean.valueOf(obj instanceof PayslipItem);
    }
}
