/*
 * A data-free pin-input effect signalling a PIN error, kept as one shared instance that equals
 * every other ShowPinError.
 */
package app.pininput;

public final class ShowPinError implements PinInputEffect {
    public static final ShowPinError INSTANCE = new ShowPinError();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowPinError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash shared by every instance, consistent with equals.
        return 1889847369;
    }

    @Override
    public final String toString() {
        return "ShowPinError";
    }
}
