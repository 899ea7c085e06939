package app.balance;

import ac.r_2;
import app.balance2.BalanceCardItem;
import java.util.List;
import of.l_2;

/**
 * Matches only BalanceCardItem. The list and position arguments are ignored, though the list must
 * not be null.
 */
public final class BalanceItemPredicate extends l_2 implements nf.d_2 {

    public BalanceItemPredicate(int i) {
        super(i);
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3) {
        Object item = obj;
        List<? extends Object> items = (List) obj2;
        ((Number) obj3).intValue();
        r_2.h(items, "$noName_1");
        return item instanceof BalanceCardItem;
    }
}
