package app.effects;

/**
 * A navigation event of the work location selection screen.
 */
public interface LocationSelectionEvent {
    /** An event after which the screen closes. */
    interface Close extends LocationSelectionEvent {
    }
}
