/*
 * A stateless SessionHolder value. Every LoadingState2 equals every other one, with a fixed hash
 * code and the text "Loading".
 */
package app.uistate;

public final class LoadingState2 implements SessionHolder {
    public static final LoadingState2 INSTANCE = new LoadingState2();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState2)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 811947443;
    }

    public final String toString() {
        return "Loading";
    }
}
