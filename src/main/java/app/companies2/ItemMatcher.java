/*
 * Predicate that accepts an item only when it is a CompanyItem; the list and position arguments
 * never change the answer.
 */
package app.companies2;

import kotlin.jvm.internal.Intrinsics;

import app.company.CompanyItem;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class ItemMatcher extends Lambda implements Function3 {
    @Override // nf.d_2
    public final Object invoke(Object obj, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof CompanyItem);
    }

    public ItemMatcher(int arity) {
        super(arity);
    }
}
