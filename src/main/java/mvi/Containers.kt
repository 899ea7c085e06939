package mvi

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.viewmodel.container

/** A view model's container (Orbit's `container`) under the name the sign confirmation gives it. */
fun <S : Any, SE : Any> ViewModel.launchWithRefresh(
    initialState: S,
    onCreate: (suspend SimpleSyntax<S, SE>.() -> Unit)? = null,
): Container<S, SE> = container(initialState, onCreate)
