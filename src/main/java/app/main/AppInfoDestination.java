/*
 * Singleton navigation destination for app info. Equality is by type, so every instance equals
 * every other one, and the hash and text are fixed constants.
 */
package app.main;

public final class AppInfoDestination implements NavigationDestination {
    public static final AppInfoDestination INSTANCE = new AppInfoDestination();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any AppInfoDestination counts as equal, which agrees with the constant hashCode below.
        return !(obj instanceof AppInfoDestination) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 2060249766;
    }

    @Override
    public final String toString() {
        return "NavigatedToAppInfo";
    }
}
