/*
 * Two-argument predicate, shared as INSTANCE, that tells whether the item at a given index of a
 * list is a TicketItem.
 */
package app.tickets;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.ticket.TicketItem;

import java.util.List;

public final class IsTypeAtPredicate extends Lambda implements Function2 {
    public static final IsTypeAtPredicate INSTANCE = new IsTypeAtPredicate(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(list, "items");
        // getOrNull yields null for any out-of-range index, so a list of 3 with index 5 or -1
        // gives false instead of throwing.
        return Boolean.valueOf(CollectionsKt.getOrNull(list, intValue) instanceof TicketItem);
    }

    public IsTypeAtPredicate(int i) {
        super(i);
    }
}
