package app.statements

import mvi.IntentScope as ContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Параллельно загружает страницу списка и счётчики и после завершения обеих
 * задач обновляет состояние.
 */
internal suspend fun parallelLoad(
    scope: CoroutineScope,
    page: Int,
    intent: ContextProvider,
    viewModel: StatementsViewModel,
) {
    // Both loaders run at once in the caller's scope; a failure in one cancels that scope.
    val tasks = listOf(
        scope.async { reloadAndUnwrap(page, intent, viewModel) },
        scope.async { countsLoader(viewModel, intent) },
    )
    tasks.awaitAll()
    // Cleared again after both finish, even if a loader posted a failure without touching loading.
    intent.reduceState { copy(loading = false) }
}
