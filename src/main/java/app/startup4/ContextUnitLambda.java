package app.startup4;

import android.content.Context;

import collections.EmptyList;

import functions.Function1;

import runtime.KotlinLambda;

import sessions.Intrinsics;

/**
 * Function of one Context that always returns the shared empty list. The context is only checked
 * for null and is otherwise unused.
 */
public final class ContextUnitLambda extends KotlinLambda implements Function1 {
    /**
     * Shared instance with arity 1, matching its single Context argument.
     */
    public static final ContextUnitLambda INSTANCE = new ContextUnitLambda(1);

    public ContextUnitLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object context) {
        Intrinsics.h((Context) context, "it");
        return EmptyList.a;
    }
}
