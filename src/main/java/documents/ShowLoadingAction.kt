/*
 * Calls the view model's loadingCheck first, then calls setState with true and
 * LoadingState.LOADING.
 */
package documents

import app.context.ContextProvider
import ru.selvotec.core.presentation.model.LoadingState

class ShowLoadingAction(
    private val viewModel: DocumentGroupViewModel
) {
    suspend fun run(context: ContextProvider) {
        viewModel.loadingCheck()
        viewModel.setState(true, LoadingState.LOADING)
    }
}
