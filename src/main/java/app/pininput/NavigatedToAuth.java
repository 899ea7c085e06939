/*
 * A data-free pin-input effect kept as one shared instance; any two NavigatedToAuth objects
 * compare equal.
 */
package app.pininput;

public final class NavigatedToAuth implements PinInputEffect {
    public static final NavigatedToAuth INSTANCE = new NavigatedToAuth();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedToAuth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash, the same for every instance, which keeps hashCode in line with equals.
        return -1081110947;
    }

    @Override
    public final String toString() {
        return "NavigatedToAuth";
    }
}
