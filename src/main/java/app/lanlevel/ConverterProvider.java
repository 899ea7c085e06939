package app.lanlevel;

import json.Moshi;

import functions.Function0;

import lambdas.KotlinLambda;

public final class ConverterProvider extends KotlinLambda implements Function0 {
    public static final ConverterProvider INSTANCE = new ConverterProvider(0);

    @Override
    public final Object invoke() {
        com.google.android.flexbox.c_2 builder = new com.google.android.flexbox.c_2(2);
        return new Moshi(builder);
    }

    public ConverterProvider(int i) {
        super(i);
    }
}
