/*
 * A receiver-style block for the acquiring SDK's FeaturesOptions that turns on the secure
 * keyboard; PaymentOptionsConfigurator hands its shared INSTANCE to the featuresOptions builder.
 */
package payment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import ru.tinkoff.acquiring.sdk.models.options.FeaturesOptions;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturesOptionsConfigurator extends Lambda implements Function1 {
    public static final FeaturesOptionsConfigurator INSTANCE = new FeaturesOptionsConfigurator(1);

    public FeaturesOptionsConfigurator(int arity) {
        super(arity);
    }

    @Override // function.Function1
    public final Object invoke(Object obj) {
        FeaturesOptions featuresOptions = (FeaturesOptions) obj;
        // A null receiver is rejected before any setting changes; the block returns Unit as
        // Function1 requires.
        Intrinsics.checkNotNullParameter(featuresOptions, "$this$featuresOptions");
        featuresOptions.setUseSecureKeyboard(true);
        return Unit.INSTANCE;
    }
}
