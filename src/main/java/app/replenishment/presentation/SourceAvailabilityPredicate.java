/*
 * Stateless predicate, shared as INSTANCE, that tells whether the item at a given index of a list
 * is a ReplenishmentSourceItem.
 */
package app.replenishment.presentation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.ui.diff.DiffItem;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import app.replenishment.model.ReplenishmentSourceItem;

public final class SourceAvailabilityPredicate extends Lambda implements Function2 {
    public static final SourceAvailabilityPredicate INSTANCE = new SourceAvailabilityPredicate(2);

    public SourceAvailabilityPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List items = (List) obj;
        int index = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(items, "items");
        // getOrNull turns an out-of-range or negative index into null, which is no instance, so
        // the answer is false rather than an exception.
        return Boolean.valueOf((DiffItem) CollectionsKt.getOrNull(items, index) instanceof ReplenishmentSourceItem);
    }
}
