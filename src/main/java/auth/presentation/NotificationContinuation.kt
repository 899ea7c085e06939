/*
 * When invoked, posts the OPEN_TERMS side effect through the given context and leaves state
 * unchanged.
 */
package auth.presentation

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal object NotificationContinuation : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(contextProvider: ContextProvider) {
        contextProvider.postSideEffect(AuthNoArgEvents.OPEN_TERMS)
    }
}
