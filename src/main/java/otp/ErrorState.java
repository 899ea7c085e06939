/*
 * Code-field state that carries the error message to show; the binder displays it under the input
 * and brings the keyboard back, and equality and hash use only the message.
 */
package otp;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core_utils.StringResource;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements InputCodeFieldState {
    public final StringResource message;

    public ErrorState(StringResource stringResource) {
        // A null message is rejected at once, because the binder later resolves it to text.
        Intrinsics.checkNotNullParameter(stringResource, "message");
        this.message = stringResource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorState) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return HashCombiner.buildToString(new StringBuilder("Error(message="), this.message, ")");
    }
}
