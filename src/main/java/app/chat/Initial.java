/*
 * Ticket state with no data; new sending messages start in it by default.
 */
package app.chat;

public final class Initial implements TicketState {
    public static final Initial INSTANCE = new Initial();
}
