/*
 * Stateless ApplicationsEvent with one shared INSTANCE, and identity decides equality.
 */
package app.retry;

public final class Idle implements ApplicationsEvent {
    public static final Idle INSTANCE = new Idle();
}
