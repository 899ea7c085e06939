/*
 * ErrorType that carries an optional message and is compared, hashed and printed by that message
 * alone.
 */
package app.error;

import errortypes.ErrorType;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownError extends ErrorType {
    /**
     * May be null, and equals, hashCode and toString all accept that.
     */
    public final String message;

    public UnknownError(String message) {
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownError)) {
            return false;
        }
        UnknownError unknownError = (UnknownError) other;
        return Intrinsics.areEqual(this.message, unknownError.message);
    }

    public final int hashCode() {
        // A null message hashes to 0, which agrees with equals treating two null messages as
        // equal.
        int i = 0;
        if (this.message != null) {
            i = this.message.hashCode();
        }
        return i;
    }

    public final String toString() {
        return "UnknownError(message=" + this.message + ')';
    }
}
