/*
 * Stand-in for Orbit MVI 4-6 (org.orbit-mvi:orbit-core), which no registry here serves: only the
 * members that the app calls. A container holds the state in a StateFlow, runs intents on the
 * scope it is given, and hands side effects out once each through a Channel.
 */
package org.orbitmvi.orbit

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.orbitmvi.orbit.syntax.ContainerContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

interface Container<STATE : Any, SIDE_EFFECT : Any> {
    /** The current state and its changes. */
    val stateFlow: StateFlow<STATE>

    /** Side effects, each delivered to one collector. */
    val sideEffectFlow: Flow<SIDE_EFFECT>

    /** Runs [orbitIntent] on the container's scope. */
    fun orbit(orbitIntent: suspend ContainerContext<STATE, SIDE_EFFECT>.() -> Unit): Job
}

/**
 * The container behind [org.orbitmvi.orbit.viewmodel.container]. [onCreate] runs once, when the
 * container is first used (its state or side effects read, or an intent sent), so that it never
 * runs while the owner is still being constructed.
 */
internal class RealContainer<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    private val scope: CoroutineScope,
    private val onCreate: (suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit)?,
) : Container<STATE, SIDE_EFFECT> {
    private val internalState = MutableStateFlow(initialState)
    private val sideEffects = Channel<SIDE_EFFECT>(Channel.BUFFERED)
    private val reduceMutex = Mutex()
    private val created = AtomicBoolean(false)

    private val context = ContainerContext<STATE, SIDE_EFFECT>(
        getState = { internalState.value },
        postSideEffect = { sideEffects.send(it) },
        reduce = { reducer -> reduceMutex.withLock { internalState.value = reducer(internalState.value) } },
    )

    override val stateFlow: StateFlow<STATE>
        get() {
            createOnce()
            return internalState.asStateFlow()
        }

    override val sideEffectFlow: Flow<SIDE_EFFECT>
        get() {
            createOnce()
            return sideEffects.receiveAsFlow()
        }

    override fun orbit(orbitIntent: suspend ContainerContext<STATE, SIDE_EFFECT>.() -> Unit): Job {
        createOnce()
        return launchIntent(orbitIntent)
    }

    private fun launchIntent(orbitIntent: suspend ContainerContext<STATE, SIDE_EFFECT>.() -> Unit): Job =
        scope.launch { context.orbitIntent() }

    private fun createOnce() {
        val block = onCreate ?: return
        if (created.compareAndSet(false, true)) {
            launchIntent { SimpleSyntax(this).block() }
        }
    }
}
