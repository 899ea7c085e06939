/*
 * Event value carrying one ticket model; equality, hashing and text form all depend on that ticket
 * alone, so two events for equal tickets compare equal.
 */
package techsupport2;

import kotlin.jvm.internal.Intrinsics;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

public final class NavigatedToTicketDetails implements ApplicationsEvent {

    public final TicketModel ticket;

    public NavigatedToTicketDetails(TicketModel ticketModel) {
        this.ticket = ticketModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToTicketDetails)) {
            return false;
        }
        // areEqual accepts null on either side and otherwise defers to the ticket's own equals.
        return Intrinsics.areEqual(this.ticket, ((NavigatedToTicketDetails) obj).ticket);
    }

    public final int hashCode() {
        return this.ticket.hashCode();
    }

    public final String toString() {
        return "NavigatedToTicketDetails(ticket=" + this.ticket + ")";
    }
}
