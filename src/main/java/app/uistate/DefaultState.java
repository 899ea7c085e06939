/*
 * A stateless SessionHolder value. Every DefaultState equals every other one, with a fixed hash
 * code and the text "Default".
 */
package app.uistate;

public final class DefaultState implements SessionHolder {
    public static final DefaultState INSTANCE = new DefaultState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 2020100792;
    }

    public final String toString() {
        return "Default";
    }
}
