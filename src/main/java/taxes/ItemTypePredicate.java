/*
 * Three-argument predicate that is true only when the first argument is a TaxesItem. The second
 * argument must be a non-null list and the third must be a Number, but neither changes the result.
 */
package taxes;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import app.taxes.TaxesItem;

public final class ItemTypePredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return obj instanceof TaxesItem;
    }

    public ItemTypePredicate(int arity) {
        super(arity);
    }
}
