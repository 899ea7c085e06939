/*
 * Runs the suspending action once with the given dependencies, passing them through unchanged.
 */
package app.context

import app.di2.Dependencies

object CollectSuspendLambda  {
    suspend fun  CollectSuspendLambda(collected: Dependencies, action: suspend (Dependencies) -> Unit) {
        action(collected)
    }
}
