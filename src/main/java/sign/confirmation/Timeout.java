/*
 * Field-less ConfirmationResult variant, exposed as the shared INSTANCE singleton.
 */
package sign.confirmation;

public final class Timeout implements ConfirmationResult {
    public static final Timeout INSTANCE = new Timeout();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timeout)) {
            return false;
        }
        Timeout that = (Timeout) other;
        // Any two Timeout objects are equal, since there are no fields to compare.
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant gives every Timeout the same hash, as equals requires.
        return 73090939;
    }

    @Override
    public String toString() {
        return "Timeout";
    }
}
