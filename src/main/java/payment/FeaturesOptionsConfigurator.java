package payment;

import function.Function1;

import lambda.KotlinLambda;

import lang.Unit;

import ru.tinkoff.acquiring.sdk.models.options.FeaturesOptions;

import runtime.RuntimeUtils;

/**
 * Shared stateless configurator for the features block; one instance is reused by every payment
 * setup.
 */
public final class FeaturesOptionsConfigurator extends KotlinLambda implements Function1 {
    public static final FeaturesOptionsConfigurator INSTANCE = new FeaturesOptionsConfigurator(1);

    public FeaturesOptionsConfigurator(int arity) {
        super(arity);
    }

    @Override // function.Function1
    public final Object invoke(Object obj) {
        FeaturesOptions featuresOptions = (FeaturesOptions) obj;
        RuntimeUtils.checkNotNullParameter(featuresOptions, "$this$featuresOptions");
        // Secure keyboard is switched on for every payment, with no condition.
        featuresOptions.setUseSecureKeyboard(true);
        return Unit.INSTANCE;
    }
}
