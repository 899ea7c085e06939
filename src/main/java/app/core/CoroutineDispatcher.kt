package app.core

import androidx.lifecycle.ViewModel
import app.sharing.DelegatingFlow
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * A view model's Orbit container under the name its view models create it by: it holds
 * [initialState], runs its intents on the view model's scope and runs [onCreate] once, when the
 * container is first used.
 */
fun <S : Any> ViewModel.coroutineDispatcher(
    initialState: S,
    onCreate: suspend SimpleSyntax<S, Any>.() -> Unit,
): DelegatingFlow = container<S, Any>(initialState, onCreate) as DelegatingFlow
