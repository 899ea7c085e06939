/*
 * Two-argument Kotlin predicate over a list of DiffItem and a position. It compares the item at i
 * with the one at i + 1. BOUNDARY matches when either of the two is a HeaderItem or a FooterItem.
 * CONTENT_CHANGE matches when both are MessageItem and their group keys differ.
 */
package app.ticketdetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.diff.DiffItem;

import messageitems.FooterItem;
import messageitems.HeaderItem;
import messageitems.MessageItem;

public final class TicketItemPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TicketItemPredicate BOUNDARY = new TicketItemPredicate(0);
    public static final TicketItemPredicate CONTENT_CHANGE = new TicketItemPredicate(1);
    public final int index;

    public TicketItemPredicate(int i) {
        super(2);
        this.index = i;
    }

    /**
     * getOrNull yields null past either end, and null matches no instanceof test. At the last
     * index, BOUNDARY therefore depends on item i alone, and CONTENT_CHANGE is false.
     */
    public final Boolean matches(List list, int i) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "items");
                DiffItem diffItem = (DiffItem) kotlin.collections.CollectionsKt.getOrNull(list, i);
                DiffItem diffItem2 = (DiffItem) kotlin.collections.CollectionsKt.getOrNull(list, i + 1);
                return diffItem instanceof HeaderItem || diffItem2 instanceof HeaderItem
                        || diffItem instanceof FooterItem || diffItem2 instanceof FooterItem;
            default:
                Intrinsics.checkNotNullParameter(list, "items");
                DiffItem diffItem3 = (DiffItem) kotlin.collections.CollectionsKt.getOrNull(list, i);
                DiffItem diffItem4 = (DiffItem) kotlin.collections.CollectionsKt.getOrNull(list, i + 1);
                // For example, two adjacent messages with keys A and B match, but keys A and A do
                // not. A message next to a header never matches here.
                return diffItem3 instanceof MessageItem && diffItem4 instanceof MessageItem
                        && !Intrinsics.areEqual(((MessageItem) diffItem3).getGroupKey(), ((MessageItem) diffItem4).getGroupKey());
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // Both branches are the same, because matches itself switches on index. The
                // position must be a Number, or the cast throws ClassCastException.
                return matches((List) obj, ((Number) obj2).intValue());
            default:
                return matches((List) obj, ((Number) obj2).intValue());
        }
    }
}
