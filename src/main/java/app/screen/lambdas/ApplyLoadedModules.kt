package app.screen.lambdas

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import feature.home.modules.HomeModuleLoadInfo
import app.home.viewmodel.HomeState

/**
 * Обновляет список источников ViewModel полученным списком модулей
 * и применяет [StateReducer.MARK_LOADED].
 */
internal class ApplyLoadedModules(
    private val viewModel: WithdrawalSourcesViewModel,
    private val effectScope: ContextProvider,
) {

    suspend operator fun invoke(loadedModules: List<HomeModuleLoadInfo>) {
        // The loaded list replaces the sources wholesale; an empty list clears them rather than
        // keeping the old ones. A copy: the loaders still running go on changing theirs while the
        // rows are drawn.
        viewModel.sources = loadedModules.toList()
        effectScope.reduce { HomeState.copy(it.state as HomeState, viewModel.rows(), null, null, false, 14) }
        // Loading is hidden only after the sources are set, so the screen never drops the spinner
        // over stale data.
        effectScope.reduce(StateReducer.MARK_LOADED)
    }
}
