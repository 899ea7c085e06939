package otp

import com.bumptech.glide.M0
import mvi.IntentSyntax

/**
 * Применяет к состоянию редьюсер [OrdersStateAction.Reset]
 */
suspend fun observeState(syntax: IntentSyntax<OtpConfirmationState, *>) {
    // This resets the whole state rather than reading it.
    M0(syntax, OrdersStateAction.Reset)
}
