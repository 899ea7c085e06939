package app.container

import androidx.lifecycle.ViewModel
import app.resources.CoroutineLaunchers
import app.sharing.DelegatingFlow
import app.syntax.StateSyntax

/** The view model's state container starting at [initialState]; [onCreate] runs once, when it is first used. */
@Suppress("UNCHECKED_CAST")
fun <S : Any> ViewModel.orbit(initialState: S, onCreate: suspend StateSyntax<S>.() -> Unit): DelegatingFlow =
    CoroutineLaunchers.createContainer(this, initialState, onCreate as Function2<*, *, *>, 0)
