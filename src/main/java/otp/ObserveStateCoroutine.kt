package otp

import org.orbitmvi.orbit.syntax.simple.reduce
import mvi.IntentSyntax

/**
 * Применяет к состоянию редьюсер [OrdersStateAction.Reset]
 */
suspend fun observeState(syntax: IntentSyntax<OtpConfirmationState, *>) {
    // This resets the whole state rather than reading it.
    syntax.reduce(OrdersStateAction.Reset)
}
