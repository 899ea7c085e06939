/*
 * Singleton LoadResult for a failed load; every Failure instance equals every other, and all share
 * one fixed hash code.
 */
package feature.home.modules;

public final class Failure implements LoadResult {
    public static final Failure INSTANCE = new Failure();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Failure);
    }

    public final int hashCode() {
        return -193899322;
    }

    public final String toString() {
        return "Failure";
    }
}
