package app.replenishment.presentation;

/** The replenishment screen's side effects (back, an info message, the sources, the card payment). */
public interface ReplenishmentEvent {
}
