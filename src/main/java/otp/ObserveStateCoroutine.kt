/*
 * Reduces the OTP confirmation state with OtpConfirmationReducer.RESET and needs no view model
 * receiver.
 */
package otp

import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Применяет к состоянию редьюсер [OrdersStateAction.Reset]
 */
suspend fun observeState(syntax: SimpleSyntax<OtpConfirmationState, *>) {
    syntax.reduce(OtpConfirmationReducer.RESET)
}
