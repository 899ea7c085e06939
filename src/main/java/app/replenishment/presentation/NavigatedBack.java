/*
 * Singleton event that asks the screen to go back. It carries no data, so equals accepts any
 * NavigatedBack, hashCode is a fixed constant and toString returns the plain name.
 */
package app.replenishment.presentation;

public final class NavigatedBack implements ReplenishmentEvent {
    public static final NavigatedBack INSTANCE = new NavigatedBack();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedBack)) {
            return false;
        }
        NavigatedBack this_ = (NavigatedBack) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -389732599;
    }

    @Override
    public final String toString() {
        return "NavigatedBack";
    }
}
