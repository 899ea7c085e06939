/*
 * Stateless MapEvent singleton. Match it against INSTANCE.
 */
package app.actions;

public final class MapLoaded implements MapEvent {
    public static final MapLoaded INSTANCE = new MapLoaded();
}
