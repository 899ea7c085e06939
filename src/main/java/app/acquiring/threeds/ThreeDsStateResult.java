/*
 * StateResult variant that wraps a ThreeDsState, which may be null; construction fails if the
 * payment options are null.
 */
package app.acquiring.threeds;

import ru.tinkoff.acquiring.sdk.models.ThreeDsState;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeDsStateResult implements StateResult {
    public final ThreeDsState state;

    public ThreeDsStateResult(ThreeDsState threeDsState, PaymentOptions paymentOptions) {
        Intrinsics.checkNotNullParameter(paymentOptions, "paymentOptions");
        this.state = threeDsState;
    }
}
