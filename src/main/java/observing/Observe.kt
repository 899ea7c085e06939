package observing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.settings.SessionHolder
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Orbit's observe as the vacation screens call it: the states to [state] and the side effects to
 * [sideEffect] while [owner] is started.
 */
fun SessionHolder.observe(
    owner: LifecycleOwner,
    state: suspend (Any) -> Unit,
    sideEffect: suspend (Any) -> Unit,
) = observe(owner, Lifecycle.State.STARTED, state, sideEffect)
