/*
 * Singleton navigation destination for technical support. It equals any instance of its own type
 * and returns a fixed hash and text.
 */
package app.main;

public final class TechnicalSupportDestination implements NavigationDestination {
    public static final TechnicalSupportDestination INSTANCE = new TechnicalSupportDestination();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any TechnicalSupportDestination counts as equal, which agrees with the constant hash.
        return !(obj instanceof TechnicalSupportDestination) ? false : true;
    }

    public final int hashCode() {
        return -7404709;
    }

    @Override
    public final String toString() {
        return "NavigatedToTechnicalSupport";
    }
}
