/*
 * Data-free schedule event with one shared instance; it is matched by identity because equals is
 * inherited.
 */
package app.orders;

public final class ScheduleEventCleared implements ScheduleEvent {
    public final static ScheduleEventCleared INSTANCE = new ScheduleEventCleared();
}
