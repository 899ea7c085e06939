/* Stand-in for Orbit MVI 4-6 (see ../Container.kt): what an intent reaches of its container. */
package org.orbitmvi.orbit.syntax

class ContainerContext<S : Any, SE : Any>(
    private val getState: () -> S,
    val postSideEffect: suspend (SE) -> Unit,
    val reduce: suspend ((S) -> S) -> Unit,
) {
    val state: S
        get() = getState()
}
