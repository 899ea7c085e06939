/*
 * A payment result carrying the payment's numeric id; it equals another Success only when the ids
 * match.
 */
package app.payment.result;

public final class Success implements PaymentResult {

    public final long paymentId;

    public Success(long paymentId) {
        this.paymentId = paymentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success other2 = (Success) other;
        return this.paymentId == other2.paymentId;
    }

    @Override
    public final int hashCode() {
        long value = this.paymentId;
        // Folds the 64-bit id into 32 bits by XOR of its two halves. For 4294967297 the halves are
        // 1 and 1, giving 0.
        return ((int) (value ^ (value >>> 32)));
    }

    @Override
    public final String toString() {
        return "Success(paymentId=" + this.paymentId + ")";
    }
}
