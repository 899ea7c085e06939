package auth.presentation

import app.context.ContextProvider
import com.bumptech.glide.d_2

internal class PhoneSubmitContinuation(private val phoneNumber: String, private val isTaxi: Boolean) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(contextProvider: ContextProvider) {
        // Reduces state with a job for this phone and the taxi flag.
        d_2.M0(contextProvider, LoadMessagesJob(phoneNumber, isTaxi))
    }
}
