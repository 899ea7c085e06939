/*
 * Singleton navigation event with no data; equals accepts any NavigatedToAuth and hashCode is a
 * fixed constant, so separate instances compare and hash alike.
 */
package auth.pin;

public final class NavigatedToAuth implements auth.pin.NavigationEvent {
    public static final NavigatedToAuth INSTANCE = new NavigatedToAuth();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigatedToAuth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -553890173;
    }

    @Override
    public final String toString() {
        return "NavigatedToAuth";
    }
}
