/*
 * Clears the screen state through the context's reducer, then replaces the shared pending-states
 * map with a new, empty map.
 */
package statements.presentation.state

import app.context.Context
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import pendingstates.PendingStatesHolder

data class ClearStatesLambda(
    private val state: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.reduce { clearStates() }
        PendingStatesHolder.states.value = LinkedHashMap()
    }
}
