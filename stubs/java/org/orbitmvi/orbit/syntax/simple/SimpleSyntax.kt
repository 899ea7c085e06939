/* Stand-in for Orbit MVI 4-6 (see ../../Container.kt): the receiver of a simple-syntax intent. */
package org.orbitmvi.orbit.syntax.simple

import app.context.ContextProvider
import app.context.SimpleContext
import app.di2.Dependencies

/**
 * The app's [ContextProvider] with the state and side-effect types of its container, so that
 * `reduce { state.copy(...) }` and `postSideEffect(...)` are typed.
 */
open class SimpleSyntax<S : Any, SE : Any>(containerContext: Dependencies) : ContextProvider(containerContext) {
    /** The state at the time of reading; it may change between two reads. */
    val state: S
        get() = resolve<S>()

    /** Replaces the state with what [reducer] makes of it. */
    @JvmName("reduceTyped")
    suspend fun reduce(reducer: SimpleContext<S>.() -> S) {
        updateState { context: SimpleContext<S> -> context.reducer() }
    }

    /** Sends [sideEffect] to the container's side-effect flow. */
    @JvmName("postTypedSideEffect")
    suspend fun postSideEffect(sideEffect: SE) {
        dispatch(sideEffect)
    }
}
