/*
 * Delegates collection to the view model's loadCompany, passing the context provider given at
 * construction.
 */
package withdrawal.flow

import app.context.ContextProvider

class RequisitesCollector(
    private val viewModel: WithdrawalViewModel,
    private val scope: ContextProvider
) {
    suspend fun collect() {
        viewModel.loadCompany(scope)
    }
}
