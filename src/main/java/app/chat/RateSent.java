/*
 * Ticket action that reports a sent rating together with its ticket; equality, hash and text
 * depend only on that ticket.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

public final class RateSent implements TicketAction {
    public final TicketModel ticket;

    public RateSent(TicketModel ticketModel) {
        // A null ticket is rejected here, so hashCode can call it without a check.
        Intrinsics.checkNotNullParameter(ticketModel, "ticket");
        this.ticket = ticketModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateSent)) {
            return false;
        }
        // Two actions are equal when their tickets are equal, which matches the ticket-only hash.
        RateSent rateSent = (RateSent)other;
        return Intrinsics.areEqual(this.ticket, rateSent.ticket);
    }

    @Override
    public int hashCode() {
        return this.ticket.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("RateSent(ticket=");
        stringBuilder.append(this.ticket);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
