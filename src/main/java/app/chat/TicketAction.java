package app.chat;

/** A side effect of the ticket chat screen (navigation, refresh, dismiss, rating sent). */
public interface TicketAction {
}
