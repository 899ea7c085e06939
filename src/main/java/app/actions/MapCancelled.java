/*
 * Stateless MapEvent singleton. Match it against INSTANCE.
 */
package app.actions;

public final class MapCancelled implements MapEvent {
    public static final MapCancelled INSTANCE = new MapCancelled();
}
