/* Stand-in for Orbit MVI 4-6 (see ../../Container.kt): intent, reduce and postSideEffect. */
package org.orbitmvi.orbit.syntax.simple

import app.context.ContextProvider
import app.context.SimpleContext
import app.di2.Dependencies
import app.settings.SessionHolder
import app.settings.SettingsSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.orbitmvi.orbit.ContainerHost

/** Runs [transformer] on the host's container. [registerIdling] is for Espresso and unused here. */
fun <S : Any, SE : Any> ContainerHost<S, SE>.intent(
    registerIdling: Boolean = true,
    transformer: suspend SimpleSyntax<S, SE>.() -> Unit,
): Job = container.launchIntent { transformer(SimpleSyntax(it)) }

/** Runs [transformer] on the container of a host that hands it out as its session. */
fun SessionHolder.intent(
    registerIdling: Boolean = true,
    transformer: suspend ContextProvider.() -> Unit,
): Job = session.launchIntent { transformer(SimpleSyntax<Any, Any>(it)) }

/** Replaces the state with what [reducer] makes of the current one; the reductions do not overlap. */
suspend fun ContextProvider.reduce(reducer: (SimpleContext<*>) -> Any?) {
    updateState(reducer)
}

/** Sends [sideEffect] to the container's side-effect flow. */
suspend fun ContextProvider.postSideEffect(sideEffect: Any) {
    dispatch(sideEffect)
}

/** Hands [block] to the container, which launches it on its scope; returns the launched [Job]. */
internal fun SettingsSource.launchIntent(block: suspend (Dependencies) -> Unit): Job = runBlocking {
    @Suppress("UNCHECKED_CAST")
    val orbitIntent = (block as Any) as Function2<Any?, Any?, Any?>
    process(orbitIntent) as Job
}

/** The same, for an intent block written as a coroutine class (a Function2 of the receiver and a continuation). */
@JvmName("intentBlock")
fun SessionHolder.intent(registerIdling: Boolean, transformer: Function2<ContextProvider, Continuation<Unit>, Any?>): Job {
    @Suppress("UNCHECKED_CAST")
    return intent(registerIdling, transformer as (suspend ContextProvider.() -> Unit))
}
