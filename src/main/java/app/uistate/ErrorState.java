/*
 * A SessionHolder value carrying an error message and a flag saying whether the item can be
 * deleted. Equality, hashing and the text form all use both fields.
 */
package app.uistate;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

public final class ErrorState implements SessionHolder {
    public final StringResource message;
    public final boolean isDeletable;

    public ErrorState(StringResource message, boolean isDeletable) {
        // A null message throws here, so hashCode can call message.hashCode without a check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.isDeletable = isDeletable;
    }

    public final boolean equals(Object obj) {
        StringResource other;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        other = errorState.message;
        return Intrinsics.areEqual(this.message, other) && this.isDeletable == errorState.isDeletable;
    }

    public final int hashCode() {
        // Example: with isDeletable true and a message hash of 10, the result is 310 + 1231 =
        // 1541. With false, 1237 is added instead.
        return Boolean.hashCode(this.isDeletable) + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "Error(message=" + this.message + ", isDeletable=" + this.isDeletable + ")";
    }
}
