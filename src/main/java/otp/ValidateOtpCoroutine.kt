package otp

import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Обновить введённый код и, когда он набран полностью, выполнить запрос кода
 */
suspend fun BaseOtpConfirmationViewModel.validateOtp(
    syntax: SimpleSyntax<OtpConfirmationState, *>,
    code: String,
) {
    // A zero maximum length means no code is expected, so input is ignored.
    if (syntax.state.codeLength == 0) return
    // Mask 126 keeps every field but the code.
    syntax.reduce { OtpConfirmationState.copy(syntax.state, code, 0, null, false, null, null, 126) }
    // Only a code of exactly the maximum length is sent; for example, with a maximum of 4, "123"
    // only updates the input.
    if (code.length != syntax.state.codeLength) {
        return
    }

    syntax.reduce(OtpConfirmationReducer.SET_INPUT_IDLE)
    requestCode(code, syntax)
    // Loading is left active after an error, so the error state is not overwritten.
    if (syntax.state.inputCodeFieldState !is ErrorState) {
        syntax.reduce(OtpConfirmationReducer.SET_INPUT_HIDDEN)
    }
}
