/*
 * Decides whether a list entry belongs to the order row: invoke takes the entry, the whole list
 * and a position, and answers true only for OrderItem instances.
 */
package app.orders.adapter;

import kotlin.jvm.internal.Intrinsics;

import app.order.OrderItem;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Matches list items that this delegate renders.
public final class ItemTypeFilter extends Lambda implements Function3 {
    public ItemTypeFilter(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The list and position are cast and the list null-checked, but only the entry's type
        // decides the result.
        obj2 = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(obj2, "$noName_1");
        return obj instanceof OrderItem;
    }
}
