/*
 * Sets the loading flag, forces a company reload, clears the flag, then passes the consumed
 * companies event to balanceCommand.
 */
package app.companies.sync

import kotlinx.coroutines.CoroutineScope as WorkScope
import app.payment.ui.ObservableViewModel

suspend fun WorkScope.LoadingCoroutine(repo: HomeViewModel) {
    ObservableViewModel.setStateValue(repo.loadingState, true)
    HomeViewModel.loadCompanies(repo, forceRefresh = true)
    ObservableViewModel.setStateValue(repo.loadingState, false)
    ObservableViewModel.setValue(repo.balanceCommand, repo.companiesEvent.consume())
}
