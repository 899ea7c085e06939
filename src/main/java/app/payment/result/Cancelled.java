/*
 * A payment result with no data: any two instances are equal, hashCode is a fixed constant, and
 * instance is the shared value.
 */
package app.payment.result;

public final class Cancelled implements PaymentResult {

    public static final Cancelled instance = new Cancelled();

    public Cancelled() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cancelled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 576980136;
    }

    @Override
    public final String toString() {
        return "Cancelled";
    }
}
