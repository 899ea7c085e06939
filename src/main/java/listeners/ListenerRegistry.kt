package listeners

import listener.Listener

/** The registered listeners; a cancelled waiter takes its own out (DispatchFunction kind 4). */
class ListenerRegistry {
    val listeners: MutableSet<Listener> = java.util.concurrent.CopyOnWriteArraySet()
}
