/*
 * Two-argument predicate over an item list and an index. It returns true only when the item just
 * after the index is a TaxSectionItem. getOrNull gives null past the end, so the last index yields
 * false. For example, with [section, agent, section], index 1 gives true and index 2 gives false.
 */
package tax.details;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import tax.items.TaxSectionItem;

public final class ItemSeparatorPredicate extends Lambda implements Function2 {
    /**
     * The 2 passed to Lambda is the function's arity.
     */
    public static final ItemSeparatorPredicate instance = new ItemSeparatorPredicate(2);

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(list, "items");
        return CollectionsKt.getOrNull(list, intValue + 1) instanceof TaxSectionItem;
    }

    public ItemSeparatorPredicate(int i) {
        super(i);
    }
}
