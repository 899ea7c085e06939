/*
 * Error case that wraps a Throwable. It is equal to another InternalError whose throwable is equal
 * under Throwable.equals, which is identity unless a subclass overrides it.
 */
package app.error;

import errorbase.ChoiceBase;

import kotlin.jvm.internal.Intrinsics;

public final class InternalError extends ChoiceBase {
    public final Throwable throwable;

    public InternalError(Throwable throwable) {
        this.throwable = throwable;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalError)) {
            return false;
        }
        InternalError errorModel = (InternalError) other;
        return Intrinsics.areEqual(this.throwable, errorModel.throwable);
    }

    public final int hashCode() {
        // Uses the throwable's hash directly, so hashCode requires a non-null throwable.
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "Internal(throwable=" + this.throwable + ')';
    }
}
