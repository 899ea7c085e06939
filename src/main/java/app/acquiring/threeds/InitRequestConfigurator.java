/*
 * Function1 that fills an InitRequest from PaymentOptions through AmountConverter. When the
 * duplicate-email feature is on, it also copies a non-empty email into the request's receipt. The
 * two variants, chosen by kind, differ only in that kind 0 also marks the request recurrent.
 * invoke casts its argument and delegates to configure in both cases.
 */
package app.acquiring.threeds;

import ru.tinkoff.acquiring.sdk.models.Receipt;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import ru.tinkoff.acquiring.sdk.requests.InitRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import reflect.AmountConverter;

public final class InitRequestConfigurator extends Lambda implements Function1 {

    /**
     * A value of 0 gives the recurrent variant; any other value gives the plain one.
     */
    public final int kind;
    public final PaymentOptions options;
    public final String email;

    public InitRequestConfigurator(PaymentOptions paymentOptions, String email, int kind) {
        super(1);
        this.kind = kind;
        this.options = paymentOptions;
        this.email = email;
    }

    public final void configure(InitRequest initRequest) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(initRequest, "$this$init");
                AmountConverter.fillRequest(initRequest, options);
                // The email is copied only if the feature flag is on, the email is non-null and
                // non-empty, and a receipt exists. If fillRequest left no receipt, the email is
                // dropped without any error.
                if (options.getFeatures().getDuplicateEmailToReceipt() && email != null) {
                    if (email.length() != 0) {
                        Receipt receipt = initRequest.getReceipt();
                        if (receipt != null) {
                            receipt.setEmail(email);
                        }
                    }
                }
                initRequest.setRecurrent(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(initRequest, "$this$init");
                AmountConverter.fillRequest(initRequest, options);
                if (options.getFeatures().getDuplicateEmailToReceipt() && email != null) {
                    if (email.length() != 0) {
                        Receipt receipt2 = initRequest.getReceipt();
                        if (receipt2 != null) {
                            receipt2.setEmail(email);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                // An argument that is not an InitRequest fails with ClassCastException; a null
                // argument passes the cast and then fails the null check in configure.
                configure((InitRequest) argument);
                return Unit.INSTANCE;
            default:
                configure((InitRequest) argument);
                return Unit.INSTANCE;
        }
    }
}
