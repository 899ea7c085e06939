package app.analytics3;

/**
 * An interface for all events that can provide their own name
 */
public interface EventNamed {

    /* Get the event name */
    String getEventName();
}
