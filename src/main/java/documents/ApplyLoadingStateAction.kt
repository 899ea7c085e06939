/*
 * Applies a loading state to the document group in a fixed order. It reduces the state, asks the
 * current page state for its next page (skipped when null), calls reloadPages with false, then
 * applies a final view reducer.
 */
package documents

import app.context.ContextProvider
import app.payment.ui.ViewModelHolder
import app.state.reducers.LoadingStateReducerLambda
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState

class ApplyLoadingStateAction(
    private val viewModel: DocumentGroupViewModel,
    private val state: LoadingState
) {
    suspend fun run(context: ContextProvider) {
        context.reduce(LoadingStateReducerLambda(state, 3))
        viewModel.pageState?.loadNextPage(ViewModelHolder(viewModel))
        viewModel.reloadPages(context, false)
        context.reduce(DocumentsViewReducer.INSTANCE)
    }
}
