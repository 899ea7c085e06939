package otp

import com.bumptech.glide.M0
import app.ui.mappers.StateReducer
import mvi.IntentSyntax

/**
 * Применяет к состоянию редьюсер [StateReducer]
 */
suspend fun BaseOtpConfirmationViewModel.notifyError(syntax: IntentSyntax<OtpConfirmationState, *>) {
    // Only the state is updated here; no effect is sent.
    M0(syntax, StateReducer(2, this))
}
