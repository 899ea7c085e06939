/*
 * Asks the view model to load the balance using the given context.
 */
package app.balances.details

import app.context.ContextProvider

suspend fun ApplicationSyncContinuation(viewModel: WithdrawalViewModel, coroutineScope: ContextProvider) {
        viewModel.loadBalance(coroutineScope)
    }
