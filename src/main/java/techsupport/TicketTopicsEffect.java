package techsupport;

/** A side effect of the ticket topics screen. */
public interface TicketTopicsEffect {
}
