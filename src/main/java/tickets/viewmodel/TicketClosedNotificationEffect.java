/*
 * Effect carrying the number of a closed ticket. Equality and hashing go by that string alone, and
 * toString renders it as a TicketClosed label built through StringHelper from a prefix, the number
 * and a closing bracket.
 */
package tickets.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class TicketClosedNotificationEffect implements TicketsEffect {
    public final String ticketNumber;

    public TicketClosedNotificationEffect(String ticketNumber) {
        // Null is rejected here, so hashCode can call ticketNumber.hashCode without a check.
        Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
        this.ticketNumber = ticketNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketClosedNotificationEffect)) {
            return false;
        }
        TicketClosedNotificationEffect ticketClosedNotificationEffect = (TicketClosedNotificationEffect) obj;
        return Intrinsics.areEqual(this.ticketNumber, ticketClosedNotificationEffect.ticketNumber);
    }

    @Override
    public final int hashCode() {
        return this.ticketNumber.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendTwoStrings(new StringBuilder("TicketClosed(ticketNumber="), this.ticketNumber, ")");
    }
}
