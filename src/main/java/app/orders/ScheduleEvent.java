package app.orders;

/**
 * A one-off event of the work schedule screen.
 */
public interface ScheduleEvent {
    /** The settings were saved: the screen hands a refresh to the one before and closes. */
    ScheduleEvent Saved = ScheduleEventNone.INSTANCE;
}
