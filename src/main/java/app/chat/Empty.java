/*
 * Ticket state with no data, shared through its single instance.
 */
package app.chat;

public final class Empty implements TicketState {
    public static final Empty INSTANCE = new Empty();
}
