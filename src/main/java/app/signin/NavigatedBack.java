/*
 * A stateless SessionHolder marker for back navigation, shared as the single INSTANCE.
 */
package app.signin;

public final class NavigatedBack implements SessionHolder {
    public static final NavigatedBack INSTANCE = new NavigatedBack();

    public NavigatedBack() {
    }

    @Override
    public final boolean equals(Object other) {
        // Any two instances compare equal, so the constant hashCode below stays consistent with
        // equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1579576319;
    }

    @Override
    public final String toString() {
        return "NavigatedBack";
    }
}
