package app.profile;

import functions.Function0;
import lambdas.KotlinLambda;

/**
 * A no-argument function that always returns false.
 */
public final class AlwaysFalseAction extends KotlinLambda implements Function0 {
    public static final AlwaysFalseAction INSTANCE = new AlwaysFalseAction(0);

    public AlwaysFalseAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
