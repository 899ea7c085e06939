/*
 * Stateless MapEvent singleton. Match it against INSTANCE.
 */
package app.actions;

public final class MapError implements MapEvent {
    public static final MapError INSTANCE = new MapError();
}
