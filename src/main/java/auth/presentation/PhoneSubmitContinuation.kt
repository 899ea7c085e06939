package auth.presentation

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PhoneSubmitContinuation(private val phoneNumber: String, private val isTaxi: Boolean) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(contextProvider: ContextProvider) {
        // Reduces state with a job for this phone and the taxi flag.
        contextProvider.reduce(LoadMessagesJob(phoneNumber, isTaxi))
    }
}
