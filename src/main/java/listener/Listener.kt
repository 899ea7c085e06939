package listener

/** A listener that a [listeners.ListenerRegistry] holds until its waiter is cancelled. */
interface Listener
