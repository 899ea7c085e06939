/*
 * Singleton date constraint with no fields; any PastAndPresent equals any other, and all share one
 * constant hash that DatePickerItem's hashCode repeats.
 */
package app.items;

public final class PastAndPresent implements DateConstraints {
    public static final PastAndPresent INSTANCE = new PastAndPresent();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PastAndPresent;
    }

    @Override
    public int hashCode() {
        return -1386853715;
    }

    @Override
    public String toString() {
        return "PastAndPresent";
    }
}
