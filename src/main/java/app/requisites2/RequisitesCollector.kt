/*
 * Wraps the view model's load between a loading reduction and a loaded reduction. The loaded
 * reduction runs after unwrapResult returns, whether the load succeeded or failed.
 */
package app.requisites2

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce

class RequisitesCollector(
    private val viewModel: RequisitesViewModel,
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(it: ContextProvider) {
        it.reduce(PopUpStateReducer.LOADING_REDUCER
        )

        viewModel.unwrapResult(it)

        it.reduce(PopUpStateReducer.LOADED_REDUCER
        )
    }
}
