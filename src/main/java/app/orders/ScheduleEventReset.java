/*
 * Data-free schedule event with one shared instance; it is matched by identity because equals is
 * inherited.
 */
package app.orders;

public final class ScheduleEventReset implements ScheduleEvent {
    public final static ScheduleEventReset INSTANCE = new ScheduleEventReset();
}
