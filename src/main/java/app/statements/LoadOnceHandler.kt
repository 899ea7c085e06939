package app.statements

import mvi.IntentScope as ContextProvider
import kotlinx.coroutines.coroutineScope

/**
 * Стартовая загрузка: показываем загрузку, затем параллельно грузим первую
 * страницу списка и счётчики.
 */
internal suspend fun loadOnce(
    viewModel: StatementsViewModel,
    intent: ContextProvider,
) {
    // Old meta info is dropped so stale statements are not shown while page 1 loads.
    intent.reduceState { copy(loading = true, statementsMetaInfo = null) }
    // The scope returns only after both loaders finish.
    coroutineScope {
        parallelLoad(this, 1, intent, viewModel)
    }
}
