/*
 * Singleton navigation destination for TalbeNex. All instances are equal by type and share one
 * constant hash.
 */
package app.main;

public final class TalbeNexDestination implements NavigationDestination {
    public static final TalbeNexDestination INSTANCE = new TalbeNexDestination();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores identity beyond the type check.
        return !(obj instanceof TalbeNexDestination) ? false : true;
    }

    public final int hashCode() {
        return 53982273;
    }

    @Override
    public final String toString() {
        return "NavigatedToTalbeNex";
    }
}
