package app.requests

import feature.state.State

/**
 * Answers from the state's cached value, or calls [load] and keeps its answer when there is none
 * yet or [forceUpdate] is set; a failing load leaves the cached value as it was.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> State.callWithErrors(forceUpdate: Boolean, load: suspend () -> T): T {
    val cached = value
    if (!forceUpdate && cached != null) return cached as T
    return load().also { value = it }
}
