package app.retry;

/**
 * A state change of the payslips screen (Idle, Refreshing).
 */
public interface ApplicationsEvent {
}
