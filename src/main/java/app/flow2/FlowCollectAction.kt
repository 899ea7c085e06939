package app.flow2

import app.context.ContextProvider
import app.ui.mappers.StateReducer

class FlowCollectAction(
    private val owner: WithdrawalConditionViewModel
) {

    /**
     * Reduces state with a fixed 25 for this owner.
     */
    suspend fun run(scope: ContextProvider) {
        withStateFromNew(scope, StateReducer(25, owner))
    }
}
