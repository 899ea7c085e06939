/*
 * A data-free pin-input effect with one shared instance; every NavigatedToMain equals any other.
 */
package app.pininput;

public final class NavigatedToMain implements PinInputEffect {
    public static final NavigatedToMain INSTANCE = new NavigatedToMain();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedToMain)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash shared by all instances, matching the always-true equality between them.
        return -1080773010;
    }

    @Override
    public final String toString() {
        return "NavigatedToMain";
    }
}
