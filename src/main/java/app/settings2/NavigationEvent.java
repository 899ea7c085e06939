package app.settings2;

/**
 * The info message screen's side effects: going back (with or without a result) or opening the
 * app rating prompt.
 */
public interface NavigationEvent {
}
