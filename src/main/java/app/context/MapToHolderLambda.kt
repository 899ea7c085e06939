/*
 * Wraps the dependencies in a new ContextProvider and passes that holder to the suspending action.
 */
package app.context

import app.di2.Dependencies

object MapToHolderLambda{
    suspend fun  MapToHolderLambda(dependencies: Dependencies, action: suspend (ContextProvider) -> Unit) {
        val holder = ContextProvider(dependencies)
       action(holder)
    }
}
