/*
 * Suspends until HomeViewModel.refreshProfile finishes for the given view model.
 */
package app.companies.sync

import kotlinx.coroutines.CoroutineScope as WorkScope

suspend fun WorkScope.RefreshCoroutine(repo: HomeViewModel) {
    HomeViewModel.refreshProfile(repo)
}
