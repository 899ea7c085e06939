/*
 * Immutable holder for a 3-D Secure version string and an additional-data map; the constructor
 * throws if either of them is null.
 */
package app.acquiring.threeds;

import java.util.Map;

import payment.model.AbstractPaymentMethod;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeDsRequestData {
    public final String threeDsVersion;
    public final Map additionalData;

    public ThreeDsRequestData(String threeDsVersion, AbstractPaymentMethod paymentMethod, Map additionalData) {
        Intrinsics.checkNotNullParameter(threeDsVersion, "threeDsVersion");
        Intrinsics.checkNotNullParameter(additionalData, "additionalData");
        this.threeDsVersion = threeDsVersion;
        this.additionalData = additionalData;
    }
}
