package ui.adapters.withdrawal;

import runtime.Intrinsics;

import java.util.List;

import functions.Function3;

import lambdas.KotlinLambda;

import items.AdapterItem;

public final class AdapterItemMatcher extends KotlinLambda implements Function3 {
    /**
     * Matches any AdapterItem; the list and position affect only the null check.
     */
    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof AdapterItem);
    }

    public AdapterItemMatcher(int arity) {
        super(arity);
    }
}
