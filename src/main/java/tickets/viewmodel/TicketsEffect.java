package tickets.viewmodel;

/** A side effect of the ticket list screen. */
public interface TicketsEffect {
}
