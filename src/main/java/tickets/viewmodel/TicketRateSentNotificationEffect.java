/*
 * Stateless effect exposed as a shared INSTANCE; equality is Object identity.
 */
package tickets.viewmodel;

public final class TicketRateSentNotificationEffect implements TicketsEffect {
    public static final TicketRateSentNotificationEffect INSTANCE = new TicketRateSentNotificationEffect();
}
