/*
 * Applies an Orbit reduce on the given scope, with a state reducer built for the owning view
 * model.
 */
package app.flow2

import app.context.ContextProvider
import app.ui.mappers.StateReducer
import org.orbitmvi.orbit.syntax.simple.reduce

class FlowCollectAction(
    private val owner: WithdrawalConditionViewModel
) {

    suspend fun run(scope: ContextProvider) {
        scope.reduce(StateReducer(25, owner))
    }
}
