package app.analytics3

/**
 * An interface for all events that can provide their own name
 */
interface EventNamed {

    /* Get the event name */
    val eventName: String
}
