package app.orbit.unwrap

import circuit.breaker.CacheHolder
import events.ScreenEvent

/**
 * What [ResultUnwrapper] needs from the view model it works for: the holder of its request, the
 * state it last loaded (null before the first success) and its channel of screen events.
 */
interface StateHost<State : Any> {
    val cacheHolder: CacheHolder
    var state: State?
    fun sendEvent(event: ScreenEvent)
}
