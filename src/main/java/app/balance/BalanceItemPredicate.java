/*
 * Row-type test for the balance list: it returns true only when the item is a BalanceCardItem. The
 * item list is null-checked and the position is unboxed, but neither affects the result.
 */
package app.balance;

import kotlin.jvm.internal.Intrinsics;
import app.balance2.BalanceCardItem;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class BalanceItemPredicate extends Lambda implements kotlin.jvm.functions.Function3 {

    public BalanceItemPredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object item = obj;
        List<? extends Object> items = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return item instanceof BalanceCardItem;
    }
}
