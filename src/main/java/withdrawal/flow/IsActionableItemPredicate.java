/*
 * Stateless predicate over an item list and a position, shared as INSTANCE, that answers whether
 * the item at that position is a WithdrawalItem or an ItemModel.
 */
package withdrawal.flow;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.list.ItemModel;
import app.ui.diff.DiffItem;

import withdrawal.items.WithdrawalItem;

public final class IsActionableItemPredicate extends Lambda implements Function2 {

    public final static IsActionableItemPredicate INSTANCE = new IsActionableItemPredicate(2);

    public IsActionableItemPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        int position = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(list, "items");
        // getOrNull gives null for a negative or too-large position, and null fails both
        // instanceof tests, so out-of-range positions yield false.
        DiffItem diffItem = (DiffItem) CollectionsKt.getOrNull(list, position);
        return Boolean.valueOf(diffItem instanceof WithdrawalItem || (diffItem instanceof ItemModel));
    }
}
