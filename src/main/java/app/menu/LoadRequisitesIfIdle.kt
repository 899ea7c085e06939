package app.menu

import ru.selvotec.core.presentation.model.LoadingState
import app.context.ContextProvider

class LoadRequisitesIfIdle(
    private val viewModel: RequisitesViewModel,
) {
    suspend operator fun invoke(
        state: ContextProvider<State<ClientState.State.ShowPlace>>,
    ) {
        with(viewModel) {
            // Skips the load while one is already running, so repeated triggers do not start
            // parallel requests.
            if (state.resolve().loadingState != LoadingState.LOADING) {
                loadRequisites(
                    state = state,
                    isRefreshing = false,
                )
            }
        }
    }
}
