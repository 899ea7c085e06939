package mvi

import androidx.lifecycle.ViewModel
import app.context.ContextProvider
import app.context.SimpleContext
import kotlin.jvm.internal.Lambda
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import otp.OtpConfirmationState

/** A view model's container (Orbit's `container`) under the name the sign confirmation gives it. */
fun <S : Any> ViewModel.launchWithRefresh(
    initialState: S,
    onCreate: (suspend SimpleSyntax<S, Any>.() -> Unit)? = null,
): Container<S, Any> = container(initialState, onCreate)

/** Orbit's reduce of an OTP screen's state, under the name the simple signature's view model calls it by. */
suspend fun ContextProvider.bindSignConfirmation(reducer: SimpleContext<OtpConfirmationState>.() -> OtpConfirmationState) {
    @Suppress("UNCHECKED_CAST")
    reduce { reducer(it as SimpleContext<OtpConfirmationState>) }
}

/** Orbit's postSideEffect: sends [effect] (a screen effect such as NavigatedBack) to the screen. */
suspend fun reset(context: ContextProvider, effect: Any) = context.postSideEffect(effect)

/** Shows the OTP screen's loading while [block] runs, and hides it after. */
suspend fun ContextProvider.updateLoading(isLoading: Boolean, block: suspend ContextProvider.() -> Unit) {
    bindSignConfirmation { OtpConfirmationState.copy(state, null, 0, null, isLoading, null, null, 119) }
    block()
    bindSignConfirmation { OtpConfirmationState.copy(state, null, 0, null, !isLoading, null, null, 119) }
}

/** The same, for the reducer that titles the screen for the confirmation type. */
suspend fun ContextProvider.bindSignConfirmation(reducer: Lambda<*>) {
    @Suppress("UNCHECKED_CAST")
    reduce(reducer as (Any?) -> Any?)
}
