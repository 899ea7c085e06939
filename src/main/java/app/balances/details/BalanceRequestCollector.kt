/*
 * Loads the balance through the view model for the given context, as one of three parallel loads.
 */
package app.balances.details

import app.context.ContextProvider

class BalanceRequestCollector(
    private val viewModel: WithdrawalViewModel,
    private val request: ContextProvider,
) {

    suspend operator fun invoke() { viewModel.loadBalance(request) }
}
