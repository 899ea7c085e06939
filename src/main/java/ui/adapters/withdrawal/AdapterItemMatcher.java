/*
 * Kotlin three-argument predicate that is true only when the item is an AdapterItem. The list and
 * position affect only type and null checks.
 */
package ui.adapters.withdrawal;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import items.AdapterItem;

public final class AdapterItemMatcher extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof AdapterItem);
    }

    public AdapterItemMatcher(int arity) {
        super(arity);
    }
}
