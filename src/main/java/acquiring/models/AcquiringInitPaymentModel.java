package acquiring.models;

import ac.r_2;

import unnamed.StringHelper;

/**
 * Immutable value holding one order id, compared and hashed by that id alone.
 */
public final class AcquiringInitPaymentModel {
    public final String orderId;

    public AcquiringInitPaymentModel(String orderId) {
        // The order id must be non-null, which lets hashCode call it without a null check.
        r_2.h(orderId, "orderId");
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
        return r_2.b(this.orderId, ((AcquiringInitPaymentModel) obj).orderId);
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
