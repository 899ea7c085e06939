/*
 * Stateless ApplicationsEvent with one shared INSTANCE; without an equals override, identity
 * decides equality.
 */
package app.retry;

public final class Refreshing implements ApplicationsEvent {
    public static final Refreshing INSTANCE = new Refreshing();
}
