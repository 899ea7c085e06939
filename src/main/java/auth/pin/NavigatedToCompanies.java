/*
 * Singleton navigation event with no data; equals accepts any NavigatedToCompanies and hashCode is
 * a fixed constant, so separate instances compare and hash alike.
 */
package auth.pin;

public final class NavigatedToCompanies implements auth.pin.NavigationEvent {
    public static final NavigatedToCompanies INSTANCE = new NavigatedToCompanies();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigatedToCompanies)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1916191200;
    }

    @Override
    public final String toString() {
        return "NavigatedToCompanies";
    }
}
