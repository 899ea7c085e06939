/*
 * A payment result with no data: every instance equals every other, the hash never changes, and
 * instance is the one to share.
 */
package app.payment.result;

public final class Failure implements PaymentResult {

    public static final Failure instance = new Failure();

    public Failure() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1470826847;
    }

    @Override
    public final String toString() {
        return "Failure";
    }
}
