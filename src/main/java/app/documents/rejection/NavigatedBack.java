/*
 * Stateless singleton implementing ResetFilterSpec. Any NavigatedBack equals any other and hashes
 * to one constant, so the shared instance can be matched by equality.
 */
package app.documents.rejection;

public final class NavigatedBack implements ResetFilterSpec {
    public static final NavigatedBack instance = new NavigatedBack();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NavigatedBack;
    }

    @Override
    public final int hashCode() {
        return 53035042;
    }

    @Override
    public final String toString() {
        return "NavigatedBack";
    }
}
