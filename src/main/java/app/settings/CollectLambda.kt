/*
 * Wraps a suspend block that needs a ContextProvider, building a new one from the given
 * Dependencies on each invocation.
 */
package app.settings

import app.context.ContextProvider
import app.di2.Dependencies

class CollectLambda(
    private val block: suspend (ContextProvider) -> Unit
) {
    suspend operator fun invoke(dependencies: Dependencies) {
        block(ContextProvider(dependencies))
    }
}
