/*
 * Ticket action with no data, shared through its single instance.
 */
package app.chat;

public final class RefreshAction implements TicketAction {
    public static final RefreshAction INSTANCE = new RefreshAction();
}
