/*
 * Stateless singleton for the code field's normal state; any two instances compare equal, with a
 * fixed hash and the name Default.
 */
package otp;

public final class DefaultState implements InputCodeFieldState {
    public static final DefaultState INSTANCE = new DefaultState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DefaultState;
    }

    public final int hashCode() {
        return -1987796655;
    }

    public final String toString() {
        return "Default";
    }
}
