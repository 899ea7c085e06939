/*
 * Effect carrying the TicketModel to open. Two effects are equal when their tickets are equal by
 * Intrinsics.areEqual, hashCode delegates to the ticket, and toString shows the ticket under a
 * navigation label.
 */
package tickets.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

public final class OpenTicketEffect implements TicketsEffect {
    public final TicketModel ticket;

    public OpenTicketEffect(TicketModel ticket) {
        this.ticket = ticket;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenTicketEffect)) {
            return false;
        }
        OpenTicketEffect openTicketEffect = (OpenTicketEffect) obj;
        return Intrinsics.areEqual(this.ticket, openTicketEffect.ticket);
    }

    @Override
    public final int hashCode() {
        return this.ticket.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToTicketDetails(ticket=" + this.ticket + ")";
    }
}
