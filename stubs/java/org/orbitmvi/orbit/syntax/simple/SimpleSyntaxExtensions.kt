/* Stand-in for Orbit MVI 4-6 (see ../../Container.kt): intent, reduce and postSideEffect. */
package org.orbitmvi.orbit.syntax.simple

import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost

/** Runs [transformer] on the host's container. [registerIdling] is for Espresso and unused here. */
fun <S : Any, SE : Any> ContainerHost<S, SE>.intent(
    registerIdling: Boolean = true,
    transformer: suspend SimpleSyntax<S, SE>.() -> Unit,
): Job = container.orbit { SimpleSyntax(this).transformer() }

/** Replaces the state with what [reducer] makes of it; reductions run one at a time. */
suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.reduce(reducer: SimpleContext<S>.() -> S) {
    containerContext.reduce { state -> SimpleContext(state).reducer() }
}

/** Sends [sideEffect] to the container's side-effect flow. */
suspend fun <S : Any, SE : Any> SimpleSyntax<S, SE>.postSideEffect(sideEffect: SE) {
    containerContext.postSideEffect(sideEffect)
}
