package app.flow4;

import app.settings.SettingsContainer;

import base.Unit;

import functions.Function1;

import lambdas.KotlinLambda;

import sessions.Intrinsics;

/**
 * Shared single instance whose invoke only null-checks the settings receiver and returns Unit, so
 * it acts as an empty block.
 */
public final class ReceiverNullCheck extends KotlinLambda implements Function1 {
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
