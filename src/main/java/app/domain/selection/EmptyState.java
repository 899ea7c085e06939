/*
 * Singleton SelectionState that prints as "Empty". Any EmptyState counts as equal, and the fixed
 * hash code agrees with that equality.
 */
package app.domain.selection;

public final class EmptyState implements SelectionState {
    public static final EmptyState INSTANCE = new EmptyState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyState)) {
            return false;
        }
        EmptyState emptyState = (EmptyState) obj;
        return true;
    }

    public final int hashCode() {
        return 319564864;
    }

    public final String toString() {
        return "Empty";
    }
}
