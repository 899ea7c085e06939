package workplace.list;

import sessions.Intrinsics;

import java.util.List;

import functions.Function3;

import lambdas.KotlinLambda;

import ru.selvotec.feature_statements_impl.workplaces.presentation.model.WorkplaceItem;

public final class WorkplaceItemPredicate extends KotlinLambda implements Function3 {
    // Matches list entries that are workplace items.
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        // The match ignores the list and position, but a null list or position still throws here.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof WorkplaceItem;
    }

    public WorkplaceItemPredicate(int arity) {
        super(arity);
    }
}
