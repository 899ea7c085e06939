/*
 * Posts the ACCOUNT_DELETED side effect after a 300 ms suspending delay. Cancelling the coroutine
 * during the delay drops the event.
 */
package auth.presentation

import app.context.ContextProvider
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal object DelayedSubmitContinuation : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(contextProvider: ContextProvider) {
        delay(300L)
        contextProvider.postSideEffect(AuthNoArgEvents.ACCOUNT_DELETED)
    }
}
