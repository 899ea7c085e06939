package auth.presentation

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PhoneSubmitContinuation(private val phoneNumber: String, private val isValid: Boolean) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(contextProvider: ContextProvider) {
        // Stores the typed phone; a valid one enables the continue button.
        contextProvider.reduce(PhoneChangeReducer(phoneNumber, isValid))
    }
}
