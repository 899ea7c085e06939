/*
 * Asks the view model to load data, passing true only when the given state is
 * LoadingState.LOADING.
 */
package app.home.viewmodel

import app.context.ContextProvider
import ru.selvotec.core.presentation.model.LoadingState
import kotlinx.coroutines.CoroutineScope

class LoadingStateUpdater(
    private val viewModel: HomeViewModel,
    private val context: ContextProvider,
    private val loadingState: LoadingState
) {

    suspend fun update(scope: CoroutineScope) {
        viewModel.loadData(context, loadingState == LoadingState.LOADING)
    }
}
