/*
 * Singleton navigation event with no data; equals accepts any ShowPinError and hashCode is a fixed
 * constant, so separate instances compare and hash alike.
 */
package auth.pin;

public final class ShowPinError implements auth.pin.NavigationEvent {
    public static final ShowPinError INSTANCE = new ShowPinError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowPinError)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 906914275;
    }

    @Override
    public final String toString() {
        return "ShowPinError";
    }
}
