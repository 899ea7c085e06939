package app.adapter.delegates;

import intrinsics.Intrinsics;

import java.util.List;

import functions.Function3;
import lambdas.KotlinLambda;

import requisites.HeaderItem;
import requisites.ItemModel;

/**
 * Item-type predicate for an adapter delegate: kind 0 matches ItemModel, any other kind matches
 * HeaderItem. The list and position arguments are checked or unboxed but never affect the result.
 */
public final class ItemTypeMatcher extends KotlinLambda implements Function3 {
    public final int kind;

    public ItemTypeMatcher(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        switch (this.kind) {
            case 0:
                List list = (List) items;
                ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(item instanceof ItemModel);
            default:
                List itemList = (List) items;
                ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(itemList, "$noName_1");
                return Boolean.valueOf(item instanceof HeaderItem);
        }
    }
}
