/*
 * Three-argument adapter predicate that takes the item, a list and a position; only the item
 * decides the result, but the other two arguments are still validated.
 */
package tortedor;

import kotlin.jvm.internal.Intrinsics;

import app.acts.ActItem;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

// Returns true when the item is an ActItem.
public final class ItemTypeFilter extends Lambda implements Function3 {

    public ItemTypeFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object item, Object noName1, Object index) {
        // A non-List or non-Number argument throws ClassCastException here, before the type test.
        List list = (List) noName1;
        ((Number) index).intValue();
        // A null list is rejected even though it is not otherwise used.
        Intrinsics.checkNotNullParameter(list, "$noName_1");

        return item instanceof ActItem;
    }
}
