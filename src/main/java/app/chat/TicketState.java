package app.chat;

/** The sending state of a message the user writes in the ticket chat. */
public interface TicketState {
}
