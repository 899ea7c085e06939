package otp

import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Выполнить submitCode между обновлениями состояния ResendStarted и ResendStopped
 */
suspend fun BaseOtpConfirmationViewModel.resendOtp(syntax: SimpleSyntax<OtpConfirmationState, *>) {
    // These updates wrap submitCode, so ResendStopped follows only if submitCode returns normally.
    syntax.reduce(OtpConfirmationReducer.SET_LOADING)
    submitCode(syntax)
    syntax.reduce(OtpConfirmationReducer.CLEAR_LOADING)
}
