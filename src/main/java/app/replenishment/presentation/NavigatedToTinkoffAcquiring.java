/*
 * Event carrying the payment data for the card acquiring flow. Equality and hashing delegate to
 * that payment data, so two events with equal data are equal.
 */
package app.replenishment.presentation;

import acquiring.models.AcquiringPaymentDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToTinkoffAcquiring implements ReplenishmentEvent {
    public final AcquiringPaymentDataModel paymentData;

    public NavigatedToTinkoffAcquiring(AcquiringPaymentDataModel acquiringPaymentDataModel) {
        this.paymentData = acquiringPaymentDataModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToTinkoffAcquiring)) {
            return false;
        }
        NavigatedToTinkoffAcquiring this_ = (NavigatedToTinkoffAcquiring) other;
        return Intrinsics.areEqual(this.paymentData, this_.paymentData);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if paymentData is null, while equals compares nulls without
        // failing.
        return this.paymentData.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToTinkoffAcquiring(paymentData=" + this.paymentData + ")";
    }
}
