package app.companies.sync

import app.coroutines.WorkScope

suspend fun WorkScope.ReloadCoroutine(repo: HomeViewModel) {
    // Reloads companies without forcing, unlike LoadingCoroutine.
    HomeViewModel.loadCompanies(repo, forceRefresh = false)
}
