/*
 * Singleton navigation destination for the profile. Instances are equal by type and share a fixed
 * hash and text.
 */
package app.main;

public final class ProfileDestination implements NavigationDestination {
    public static final ProfileDestination INSTANCE = new ProfileDestination();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ProfileDestination counts as equal to any other.
        return !(obj instanceof ProfileDestination) ? false : true;
    }

    public final int hashCode() {
        return -1749870112;
    }

    @Override
    public final String toString() {
        return "NavigatedToProfile";
    }
}
