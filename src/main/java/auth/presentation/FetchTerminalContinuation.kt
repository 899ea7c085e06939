package auth.presentation

import app.context.ContextProvider
import com.bumptech.glide.d_2

internal object FetchTerminalContinuation : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(contextProvider: ContextProvider) {
        // Posts the second no-arg auth event.
        d_2.t0(contextProvider, AuthNoArgEvents.second)
    }
}
