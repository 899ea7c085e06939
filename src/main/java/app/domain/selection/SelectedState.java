/*
 * Singleton SelectionState that prints as "Selected". Every SelectedState instance is equal to
 * every other, and the constant hash agrees with that.
 */
package app.domain.selection;

public final class SelectedState implements SelectionState {
    public static final SelectedState INSTANCE = new SelectedState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedState)) {
            return false;
        }
        SelectedState selectedState = (SelectedState) obj;
        return true;
    }

    public final int hashCode() {
        return -1795095864;
    }

    public final String toString() {
        return "Selected";
    }
}
