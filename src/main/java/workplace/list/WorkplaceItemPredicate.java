/*
 * A three-argument check over an item, its list and its position, returning a boxed Boolean.
 */
package workplace.list;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_statements_impl.workplaces.presentation.model.WorkplaceItem;

public final class WorkplaceItemPredicate extends Lambda implements Function3 {
    // Matches list entries that are workplace items.
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        // Only the list is checked for null; a null item simply fails the instanceof test.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof WorkplaceItem;
    }

    public WorkplaceItemPredicate(int arity) {
        super(arity);
    }
}
