/* Stand-in for Orbit MVI 4-6 (see ../Container.kt): observing a container from a lifecycle owner. */
package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.settings.SessionHolder
import app.settings.SettingsSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost

/**
 * Collects the state and the side effects while [lifecycleOwner] is at least [lifecycleState]: the
 * current state at once, then, as in Orbit, whose intents change the state on the container's own
 * dispatcher, each change in a later main-thread turn (Dispatchers.Main, not the lifecycle scope's
 * immediate one), so the screen sees the latest state, never one an intent has already passed
 * while the screen was pushing it.
 */
fun <STATE : Any, SIDE_EFFECT : Any> ContainerHost<STATE, SIDE_EFFECT>.observe(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    state: (suspend (state: STATE) -> Unit)? = null,
    sideEffect: (suspend (sideEffect: SIDE_EFFECT) -> Unit)? = null,
) = container.observe(lifecycleOwner, lifecycleState, state, sideEffect)

/** The same for a host that hands its container out as its session. */
fun <STATE : Any, SIDE_EFFECT : Any> SessionHolder.observe(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    state: (suspend (state: STATE) -> Unit)? = null,
    sideEffect: (suspend (sideEffect: SIDE_EFFECT) -> Unit)? = null,
) = session.observe(lifecycleOwner, lifecycleState, state, sideEffect)

@Suppress("UNCHECKED_CAST")
private fun <STATE : Any, SIDE_EFFECT : Any> SettingsSource.observe(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    state: (suspend (state: STATE) -> Unit)?,
    sideEffect: (suspend (sideEffect: SIDE_EFFECT) -> Unit)?,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            state?.let { onState -> launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { settings.collect { onState(it as STATE) } } }
            sideEffect?.let { onEffect -> launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { source.collect { onEffect(it as SIDE_EFFECT) } } }
        }
    }
}
