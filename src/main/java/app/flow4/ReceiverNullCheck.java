/*
 * Provides a shared one-argument function that casts its argument to SettingsContainer, throws if
 * it is null, and otherwise just returns Unit.
 */
package app.flow4;

import app.settings.SettingsContainer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverNullCheck extends Lambda implements Function1 {
    public static final ReceiverNullCheck instance = new ReceiverNullCheck(1);

    public ReceiverNullCheck(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object variable) {
        Intrinsics.checkNotNullParameter((SettingsContainer) variable, "$this$null");

        return Unit.INSTANCE;
    }
}
