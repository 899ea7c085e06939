package otp

import org.orbitmvi.orbit.syntax.simple.reduce
import app.ui.mappers.StateReducer
import mvi.IntentSyntax

/**
 * Применяет к состоянию редьюсер [StateReducer]
 */
suspend fun BaseOtpConfirmationViewModel.notifyError(syntax: IntentSyntax<OtpConfirmationState, *>) {
    // Only the state is updated here; no effect is sent.
    syntax.reduce(StateReducer(2, this))
}
