/*
 * Stateless MapEvent singleton. Match it against INSTANCE.
 */
package app.actions;

public final class MapRetried implements MapEvent {
    public static final MapRetried INSTANCE = new MapRetried();
}
