package app.ticketdetails;

import ac.r_2;

import java.util.List;

import app.ui.diff.DiffItem;

import ticketitems.FooterItem;
import ticketitems.HeaderItem;
import ticketitems.MessageItem;

/**
 * Two predicates over an item and the one after it: BOUNDARY matches when either is a header or
 * footer, CONTENT_CHANGE when two adjacent messages have different group keys.
 */
public final class TicketItemPredicate extends of.l_2 implements nf.c_2 {
    public static final TicketItemPredicate BOUNDARY = new TicketItemPredicate(0);
    public static final TicketItemPredicate CONTENT_CHANGE = new TicketItemPredicate(1);
    public final int index;

    public TicketItemPredicate(int i) {
        super(2);
        this.index = i;
    }

    public final Boolean matches(List list, int i) {
        switch (this.index) {
            case 0:
                r_2.h(list, "items");
                // Index i+1 may be past the end; the lookup then gives null, which fails every
                // instanceof test, so the last item is compared with nothing.
                DiffItem diffItem = (DiffItem) cf.s_2.l0(list, i);
                DiffItem diffItem2 = (DiffItem) cf.s_2.l0(list, i + 1);
                return diffItem instanceof HeaderItem || diffItem2 instanceof HeaderItem
                        || diffItem instanceof FooterItem || diffItem2 instanceof FooterItem;
            default:
                r_2.h(list, "items");
                DiffItem diffItem3 = (DiffItem) cf.s_2.l0(list, i);
                DiffItem diffItem4 = (DiffItem) cf.s_2.l0(list, i + 1);
                return diffItem3 instanceof MessageItem && diffItem4 instanceof MessageItem
                        && !r_2.b(((MessageItem) diffItem3).getGroupKey(), ((MessageItem) diffItem4).getGroupKey());
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return matches((List) obj, ((Number) obj2).intValue());
            default:
                return matches((List) obj, ((Number) obj2).intValue());
        }
    }
}
