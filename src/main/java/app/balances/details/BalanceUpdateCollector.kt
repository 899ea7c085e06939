package app.balances.details

import app.context.ContextProvider

// Loads the next page when no page load is running and a cursor is present.
class BalanceUpdateCollector(private val viewModel: WithdrawalViewModel) {

    suspend operator fun invoke(value: ContextProvider) {
        // Skips the request while a page is loading, so repeated calls cannot fetch the same page
        // twice; a null cursor means there are no more pages.
        if (!viewModel.isLoadingPage && viewModel.nextCursor != null) {
            viewModel.fetchTransactions(value, true)
        }
    }
}
