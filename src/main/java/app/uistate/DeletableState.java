/*
 * A stateless SessionHolder value. Every DeletableState equals every other one, with a fixed hash
 * code and the text "Deletable".
 */
package app.uistate;

public final class DeletableState implements SessionHolder {
    public static final DeletableState INSTANCE = new DeletableState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeletableState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1134949643;
    }

    public final String toString() {
        return "Deletable";
    }
}
