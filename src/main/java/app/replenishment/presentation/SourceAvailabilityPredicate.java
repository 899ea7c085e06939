package app.replenishment.presentation;

import checks.Checks;
import collections.CollectionsKt;
import app.ui.diff.DiffItem;
import functions.Function2;
import java.util.List;
import lambdas.KotlinLambda;
import sources.ReplenishmentSourceItem;

/**
 * Two-argument predicate over an item list and a position, used as a shared singleton.
 */
public final class SourceAvailabilityPredicate extends KotlinLambda implements Function2 {
    public static final SourceAvailabilityPredicate INSTANCE = new SourceAvailabilityPredicate(2);

    public SourceAvailabilityPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List items = (List) obj;
        int index = ((Number) obj2).intValue();
        Checks.checkNotNullParameter(items, "items");
        // getOrNull returns null for an out-of-range index, and instanceof on null is false, so
        // positions past the end give false instead of throwing.
        return Boolean.valueOf((DiffItem) CollectionsKt.getOrNull(items, index) instanceof ReplenishmentSourceItem);
    }
}
