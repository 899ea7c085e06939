/*
 * Suspends on the view model's history load; BalanceLoadAllCollector runs it alongside two other
 * loads.
 */
package app.balances.details

class BalanceLoadCollector(private val viewModel: WithdrawalViewModel) {

    suspend operator fun invoke() { viewModel.loadHistory() }
}
