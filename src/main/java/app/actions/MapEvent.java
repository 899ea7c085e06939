package app.actions;

/**
 * A one-off event of the orders map screen.
 */
public interface MapEvent {
}
