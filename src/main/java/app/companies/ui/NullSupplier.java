package app.companies.ui;

import internal.KotlinLambda;

import functions.Function0;

/**
 * Zero-argument lambda that always returns null; both instances behave identically.
 */
public final class NullSupplier extends KotlinLambda implements Function0 {
    public static final NullSupplier ZERO = new NullSupplier(0);

    public static final NullSupplier ONE = new NullSupplier(1);

    public NullSupplier(int variant) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
