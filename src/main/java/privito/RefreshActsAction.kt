/*
 * Reloads acts with fromRemote false, without touching the refreshing state.
 */
package privito

import app.context.ContextProvider as IntentScope

class RefreshActsAction(
    private val viewModel: ActsViewModel,
) {
    suspend operator fun invoke(syntax: IntentScope) {
        viewModel.loadActs(syntax, false)
    }
}
