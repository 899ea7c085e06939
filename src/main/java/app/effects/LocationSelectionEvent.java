package app.effects;

/**
 * A navigation event of the work location selection screen.
 */
public interface LocationSelectionEvent {
}
