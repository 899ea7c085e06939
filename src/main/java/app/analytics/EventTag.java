package app.analytics;

/**
 * Marker interface.
 */
public interface EventTag {
}
