/* Stand-in for Orbit MVI 4-6 (see ../Container.kt): containers owned by a ViewModel. */
package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sharing.AppState
import app.sharing.DelegatingFlow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * A container whose intents run on [viewModelScope], so they end with the ViewModel; [onCreate]
 * runs once, when the container is first used.
 */
fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.container(
    initialState: STATE,
    onCreate: (suspend SimpleSyntax<STATE, SIDE_EFFECT>.() -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> {
    val container = DelegatingFlow(
        initialState,
        null,
        AppState(initialState, viewModelScope, onCreate?.let { block -> { block(SimpleSyntax(it)) } }),
    )
    @Suppress("UNCHECKED_CAST")
    return container as Container<STATE, SIDE_EFFECT>
}
