/*
 * Fetches transactions through the view model with false, whereas BalanceUpdateCollector's paging
 * call passes true.
 */
package app.balances.details

import app.context.ContextProvider

class BalanceRefreshCollector(
    private val viewModel: WithdrawalViewModel,
    private val request: ContextProvider,
) {

    suspend operator fun invoke() { viewModel.fetchTransactions(request, false) }
}
