package app.menu

import app.context.ContextProvider

/**
 * Forces a refreshing reload, with no check on the current loading state.
 */
class RefreshRequisitesAction(
    private val viewModel: RequisitesViewModel,
) {
    suspend operator fun invoke(
        state: ContextProvider<State<ClientState.State.ShowPlace>>,
    ) {
        viewModel.loadRequisites(state, isRefreshing = true)
    }
}
