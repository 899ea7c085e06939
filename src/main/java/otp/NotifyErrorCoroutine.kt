/*
 * Reduces the OTP confirmation state with a StateReducer bound to this view model.
 */
package otp

import org.orbitmvi.orbit.syntax.simple.reduce
import app.ui.mappers.StateReducer
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Применяет к состоянию редьюсер [StateReducer]
 */
suspend fun BaseOtpConfirmationViewModel.notifyError(syntax: SimpleSyntax<OtpConfirmationState, *>) {
    syntax.reduce(StateReducer(2, this))
}
