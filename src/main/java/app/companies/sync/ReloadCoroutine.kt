/*
 * Reloads companies through loadCompanies with forceRefresh set to false.
 */
package app.companies.sync

import kotlinx.coroutines.CoroutineScope as WorkScope

suspend fun WorkScope.ReloadCoroutine(repo: HomeViewModel) {
    HomeViewModel.loadCompanies(repo, forceRefresh = false)
}
