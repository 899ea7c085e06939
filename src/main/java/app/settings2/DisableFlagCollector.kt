/*
 * Posts a navigate-back side effect carrying the result false through the given context provider.
 */
package app.settings2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DisableFlagCollector {

    suspend fun collect(contextProvider: ContextProvider) {
        contextProvider.postSideEffect(NavigatedBackWithResult(false))
    }
}
