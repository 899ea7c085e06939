/*
 * A stateless SessionHolder marker for moving to the app settings screen, shared as the single
 * INSTANCE.
 */
package app.signin;

public final class NavigatedToAppSettings implements SessionHolder {
    public static final NavigatedToAppSettings INSTANCE = new NavigatedToAppSettings();

    public NavigatedToAppSettings() {
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances compare equal, so hashCode returns one constant to stay consistent
        // with equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToAppSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1688974383;
    }

    @Override
    public final String toString() {
        return "NavigatedToAppSettings";
    }
}
