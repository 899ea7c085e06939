package app.companies.sync

import app.coroutines.WorkScope

/**
 * Refreshes only the profile; companies are not reloaded here.
 */
suspend fun WorkScope.RefreshCoroutine(repo: HomeViewModel) {
    HomeViewModel.refreshProfile(repo)
}
