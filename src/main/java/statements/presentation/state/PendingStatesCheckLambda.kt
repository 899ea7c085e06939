/*
 * Only when the shared pending-states map has entries, clears the screen and pending states on the
 * IO dispatcher; an empty map changes nothing.
 */
package statements.presentation.state

import app.context.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pendingstates.PendingStatesHolder

class PendingStatesCheckLambda : suspend (Context) -> Unit {
    override suspend fun invoke(context: Context) {
        val pendingStatesMap = PendingStatesHolder.states.value
        if (pendingStatesMap.isEmpty()) return

        // ClearStatesLambda is the withContext block, so it receives the IO scope, which it does
        // not use.
        withContext(Dispatchers.IO, ClearStatesLambda(context))
    }
}
