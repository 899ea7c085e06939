package auth.presentation

import app.context.ContextProvider
import com.bumptech.glide.d_2

internal object NotificationContinuation : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(contextProvider: ContextProvider) {
        // Posts the third no-arg auth event.
        d_2.t0(contextProvider, AuthNoArgEvents.third)
    }
}
