/*
 * Error case that pairs an ErrorType with an optional Throwable, and is equal to another when both
 * parts are equal.
 */
package app.error;

import errorbase.ChoiceBase;

import errortypes.ErrorType;

import kotlin.jvm.internal.Intrinsics;

public final class ServerError extends ChoiceBase {
    public final ErrorType type;
    public final Throwable throwable;

    /**
     * type is hashed directly in hashCode and so must be non-null there; throwable may be null.
     */
    public ServerError(ErrorType type, Throwable throwable) {
        this.type = type;
        this.throwable = throwable;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerError)) {
            return false;
        }
        ServerError serverError = (ServerError) other;
        return Intrinsics.areEqual(this.type, serverError.type)
                && Intrinsics.areEqual(this.throwable, serverError.throwable);
    }

    public final int hashCode() {
        int result = this.type.hashCode();
        // A null throwable adds 0. For example, a type hashing to 7 with no throwable gives 7*31 =
        // 217.
        result = (result * 31) + (this.throwable == null ? 0 : this.throwable.hashCode());
        return result;
    }

    public final String toString() {
        return "Server(type=" + this.type + ", throwable=" + this.throwable + ')';
    }
}
