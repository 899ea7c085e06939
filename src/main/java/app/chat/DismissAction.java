/*
 * Ticket action with no data, shared through its single instance.
 */
package app.chat;

public final class DismissAction implements TicketAction {
    public static final DismissAction INSTANCE = new DismissAction();
}
