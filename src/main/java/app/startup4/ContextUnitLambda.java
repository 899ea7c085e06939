/*
 * Shared single-argument function that casts its argument to Context, rejects null, and otherwise
 * ignores it, returning Kotlin's empty list on every call; INSTANCE lets callers reuse one object.
 */
package app.startup4;

import android.content.Context;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ContextUnitLambda extends Lambda implements Function1 {
    public static final ContextUnitLambda INSTANCE = new ContextUnitLambda(1);

    public ContextUnitLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object context) {
        Intrinsics.checkNotNullParameter((Context) context, "it");
        return EmptyList.INSTANCE;
    }
}
