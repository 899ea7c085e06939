/*
 * Ticket action that carries the ticket to use when going back to the ticket list; equality, hash
 * and text depend only on that ticket.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

public final class NavigatedBackToTickets implements TicketAction {
    public final TicketModel ticket;

    public NavigatedBackToTickets(TicketModel ticketModel) {
        // A null ticket is rejected here, so hashCode and toString never see null.
        Intrinsics.checkNotNullParameter(ticketModel, "ticket");
        this.ticket = ticketModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedBackToTickets)) {
            return false;
        }
        // Two actions are equal when their tickets are equal, which matches the hash built from
        // the ticket alone.
        NavigatedBackToTickets ticketAction = (NavigatedBackToTickets)other;
        return Intrinsics.areEqual(this.ticket, ticketAction.ticket);
    }

    @Override
    public int hashCode() {
        return this.ticket.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("NavigatedBackToTickets(ticket=");
        stringBuilder.append(this.ticket);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
