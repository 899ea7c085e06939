/*
 * Reloads transactions from the first page, not a further page, through the view model.
 */
package app.balances.details

import app.context.ContextProvider

suspend fun ApplicationRefreshContinuation(viewModel: WithdrawalViewModel, coroutineScope: ContextProvider) {
            viewModel.fetchTransactions(coroutineScope, isPagination = false)
    }
