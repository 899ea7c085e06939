/*
 * A companies effect with no data: all instances are equal, the hash is a fixed constant, and
 * INSTANCE is the shared one.
 */
package app.companies;

public final class NavigatedBack implements CompaniesEffect {

    public static final NavigatedBack INSTANCE = new NavigatedBack();

    public NavigatedBack() {
    }

    @Override
    public final boolean equals(Object other) {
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
        return 149224404;
    }

    @Override
    public final String toString() {
        return "NavigatedBack";
    }
}
