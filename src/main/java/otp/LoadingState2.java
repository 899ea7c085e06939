/*
 * Stateless singleton for the code field's loading state; any two instances compare equal, with a
 * fixed hash and the name Loading.
 */
package otp;

public final class LoadingState2 implements InputCodeFieldState {
    public static final LoadingState2 INSTANCE = new LoadingState2();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingState2;
    }

    public final int hashCode() {
        return 1099017292;
    }

    public final String toString() {
        return "Loading";
    }
}
