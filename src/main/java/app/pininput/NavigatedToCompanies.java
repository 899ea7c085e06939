/*
 * A data-free pin-input effect with one shared instance; every NavigatedToCompanies equals any
 * other.
 */
package app.pininput;

public final class NavigatedToCompanies implements PinInputEffect {
    public static final NavigatedToCompanies INSTANCE = new NavigatedToCompanies();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedToCompanies)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash shared by all instances, matching the always-true equality between them.
        return -355247546;
    }

    @Override
    public final String toString() {
        return "NavigatedToCompanies";
    }
}
