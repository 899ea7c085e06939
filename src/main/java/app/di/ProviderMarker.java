package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marker interface with no members.
 * It is Hilt's mark of a generated component, which EntryPoints.get reads entry points from.
 */
public interface ProviderMarker extends GeneratedComponent {
}
