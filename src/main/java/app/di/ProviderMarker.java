package app.di;

/**
 * Marker interface with no members.
 */
public interface ProviderMarker {
}
