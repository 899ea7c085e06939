/*
 * Ticket action that carries the id of the ticket to rate; equality, hash and text depend only on
 * that id string.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToRateManager implements TicketAction {
    public final String ticketId;

    public NavigatedToRateManager(String str) {
        // A null id is rejected here, so hashCode can call it directly.
        Intrinsics.checkNotNullParameter(str, "ticketId");
        this.ticketId = str;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToRateManager)) {
            return false;
        }
        // Compares ids by string equality, which matches the id-only hash.
        NavigatedToRateManager action = (NavigatedToRateManager)other;
        return Intrinsics.areEqual(this.ticketId, action.ticketId);
    }

    @Override
    public int hashCode() {
        return this.ticketId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("NavigatedToRateManager(ticketId=");
        stringBuilder.append(this.ticketId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
