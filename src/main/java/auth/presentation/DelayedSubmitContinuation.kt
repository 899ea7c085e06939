package auth.presentation

import app.context.ContextProvider
import com.bumptech.glide.d_2

internal object DelayedSubmitContinuation : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(contextProvider: ContextProvider) {
        // Waits 300 ms before posting the first no-arg event.
        d_2.H(300L)
        d_2.t0(contextProvider, AuthNoArgEvents.first)
    }
}
