/*
 * Ticket state that holds an error message resource; equality, hash and text depend only on that
 * message.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

public final class Failed implements TicketState {
    public final StringResource errorMessage;

    public Failed(StringResource stringResource) {
        // A null message is rejected here, so hashCode can call the message's hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(stringResource, "errorMessage");
        this.errorMessage = stringResource;
    }

    /**
     * Returns true at once for the same instance; otherwise two Failed states are equal when their
     * messages are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed)other;
        return Intrinsics.areEqual(this.errorMessage, failed.errorMessage);
    }

    @Override
    public int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("Failed(errorMessage=");
        stringBuilder.append(this.errorMessage);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
