/*
 * Singleton SelectionState that prints as "Unselected". Any UnselectedState instance counts as
 * equal, and the constant hash code keeps hashing consistent with equals.
 */
package app.domain.selection;

public final class UnselectedState implements SelectionState {
    public static final UnselectedState INSTANCE = new UnselectedState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnselectedState)) {
            return false;
        }
        UnselectedState unselectedState = (UnselectedState) obj;
        return true;
    }

    public final int hashCode() {
        return 1568018721;
    }

    public final String toString() {
        return "Unselected";
    }
}
