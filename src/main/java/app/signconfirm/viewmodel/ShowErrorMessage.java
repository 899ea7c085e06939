/*
 * An AuthResult that carries an error message and is compared by value. Two instances are equal
 * when their messages are equal, which Intrinsics.areEqual checks without failing on null, and
 * hashCode follows the message's hash so it agrees with equals.
 */
package app.signconfirm.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringConcat;

public final class ShowErrorMessage implements AuthResult {
    public final String message;

    public ShowErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorMessage)) {
            return false;
        }
        ShowErrorMessage showErrorMessage = (ShowErrorMessage) obj;
        if (!Intrinsics.areEqual(this.message, showErrorMessage.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is ShownOnGenerationTokenError rather than the class name, so logs
        // show that text.
        return StringConcat.concat(new StringBuilder("ShownOnGenerationTokenError(message="), this.message, ")");
    }
}
