package app.orders;

/**
 * A one-off event of the work schedule screen.
 */
public interface ScheduleEvent {
}
