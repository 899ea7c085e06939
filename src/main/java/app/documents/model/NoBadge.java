/*
 * Marks the absence of a counter badge; it carries no state, so every NoBadge equals every other.
 */
package app.documents.model;

public final class NoBadge extends Badge2 {
    public static final NoBadge NONE = new NoBadge("");

    public NoBadge(String str) {
        super(str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoBadge)) {
            return false;
        }

        NoBadge that = (NoBadge)obj;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps all NoBadge objects, which are all equal, hashing alike, as equals
        // requires.
        return 534158234;
    }

    @Override
    public String toString() {
        return "None";
    }
}
