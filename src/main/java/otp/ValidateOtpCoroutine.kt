package otp

import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import payslips.InputCodeUpdated

/**
 * Обновить введённый код и, когда он набран полностью, выполнить запрос кода
 */
suspend fun BaseOtpConfirmationViewModel.validateOtp(
    syntax: SimpleSyntax<OtpConfirmationState, *>,
    code: String,
) {
    // A zero maximum length means no code is expected, so input is ignored.
    if (syntax.state.codeMaxState == 0) return
    syntax.reduce(InputCodeUpdated(code, 1))
    // Only a code of exactly the maximum length is sent; for example, with a maximum of 4, "123"
    // only updates the input.
    if (code.length != syntax.state.codeMaxState) {
        return
    }

    syntax.reduce(OrdersStateAction.LoadingStarted)
    requestCode(code, syntax)
    // Loading is left active after an error, so the error state is not overwritten.
    if (syntax.state.buttonState !is ErrorState) {
        syntax.reduce(OrdersStateAction.LoadingStopped)
    }
}
