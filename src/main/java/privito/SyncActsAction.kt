/*
 * Reloads acts with fromRemote true between the startRefreshing and stopRefreshing reductions, so
 * the indicator stays on for the whole load.
 */
package privito

import app.context.ContextProvider as IntentScope
import org.orbitmvi.orbit.syntax.simple.reduce

class SyncActsAction(
    private val viewModel: ActsViewModel,
) {

    suspend operator fun invoke(syntax: IntentScope) {
        syntax.reduce(PriviToReducer.startRefreshing())
        viewModel.loadActs(syntax, true)
        syntax.reduce(PriviToReducer.stopRefreshing())
    }
}
