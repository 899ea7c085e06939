/*
 * Stateless error case kept as one shared INSTANCE, and every ConnectionError equals every other.
 */
package app.error;

import errorbase.ChoiceBase;

public final class ConnectionError extends ChoiceBase {
    public static final ConnectionError INSTANCE = new ConnectionError();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ConnectionError;
    }

    public final int hashCode() {
        // A fixed hash stays consistent with equals, since all instances are equal.
        return -788994178;
    }

    public final String toString() {
        return "Connection";
    }
}
