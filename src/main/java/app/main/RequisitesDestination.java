/*
 * Singleton navigation destination for requisites. Equality is by type, and the hash and text are
 * constants.
 */
package app.main;

public final class RequisitesDestination implements NavigationDestination {
    public static final RequisitesDestination INSTANCE = new RequisitesDestination();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any RequisitesDestination counts as equal, which agrees with the fixed hashCode below.
        return !(obj instanceof RequisitesDestination) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1108385277;
    }

    @Override
    public final String toString() {
        return "NavigatedToRequisites";
    }
}
