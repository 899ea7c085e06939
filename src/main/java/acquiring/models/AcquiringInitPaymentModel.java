/*
 * Immutable value that holds a single order identifier. Equality, hashing and the debug text all
 * depend only on that field, so two instances with the same identifier match as map or set keys.
 */
package acquiring.models;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class AcquiringInitPaymentModel {
    public final String orderId;

    public AcquiringInitPaymentModel(String orderId) {
        // Null is rejected here, which is what lets hashCode call orderId.hashCode() with no null
        // check.
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcquiringInitPaymentModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.orderId, ((AcquiringInitPaymentModel) obj).orderId);
    }

    @Override
    public int hashCode() {
        return this.orderId.hashCode();
    }

    @Override
    public String toString() {
        return StringHelper.appendTwoStrings(new StringBuilder("AcquiringInitPaymentModel(orderId="), this.orderId, ")");
    }
}
