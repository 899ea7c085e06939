/*
 * Three-argument type predicate for list items; with ordinal 0 it reports whether the item is a
 * TicketItem, and otherwise whether it is a TicketHeaderItem.
 */
package app.ticketlist;

import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.ticket.TicketItem;
import ticketlist.TicketHeaderItem;

public final class TicketFilter extends Lambda implements Function3 {

    public final int callSiteOrdinal;

    public TicketFilter(int callSiteOrdinal) {
        super(3);
        this.callSiteOrdinal = callSiteOrdinal;
    }

    @Override
    public final Object invoke(Object ticketItem, Object obj, Object obj2) {
        Boolean valueOf2;
        // The list must be non-null and the third argument must be a Number. Its int value is read
        // and discarded, so only the item decides the result.
        List list = (List) obj;
        ((Number) obj2).intValue();
        int i10 = this.callSiteOrdinal;
        if (i10 == 0) {
            Intrinsics.checkNotNullParameter(list, "$noName_1");
            valueOf2 = Boolean.valueOf(ticketItem instanceof TicketItem);
            return valueOf2;
        }
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        valueOf2 = Boolean.valueOf(ticketItem instanceof TicketHeaderItem);
        return valueOf2;
    }
}
