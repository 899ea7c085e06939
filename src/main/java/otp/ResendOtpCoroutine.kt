package otp

import com.bumptech.glide.M0
import mvi.IntentSyntax

/**
 * Выполнить submitCode между обновлениями состояния ResendStarted и ResendStopped
 */
suspend fun BaseOtpConfirmationViewModel.resendOtp(syntax: IntentSyntax<OtpConfirmationState, *>) {
    // These updates wrap submitCode, so ResendStopped follows only if submitCode returns normally.
    M0(syntax, OrdersStateAction.ResendStarted)
    submitCode(syntax)
    M0(syntax, OrdersStateAction.ResendStopped)
}
