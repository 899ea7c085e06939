/*
 * Calls loadingCheck on the view model, then setState with true and LoadingState.REFRESHING.
 */
package documents

import ru.selvotec.core.presentation.model.LoadingState

class ShowRefreshingAction(
    private val viewModel: DocumentGroupViewModel
) {
    suspend fun run() {
        viewModel.loadingCheck()
        viewModel.setState(true, LoadingState.REFRESHING)
    }
}
