/*
 * Loads the company's agreements through the terms interactor and marks the screen's loading state
 * before and after. On success it stores all agreements and the unsigned ones (no signedAt) on the
 * view model, then hands the view model to the state reducer. Any other result leaves both lists
 * as they were and marks an error.
 */
package agreement3

import app.context.ContextProvider
import app.result.Success
import app.state.reducers.LoadingStateReducerLambda
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel

/**
 * The company terms screen's first load (AgreementSigningViewModel's container): the company's
 * agreements and those still unsigned.
 */
class StateLoaderBlock(
    private val viewModel: AgreementSigningViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(scope: ContextProvider) {
        scope.reduce(LoadingStateReducerLambda(LoadingState.LOADING, 11))
        val result = viewModel.termsInteractor.getAgreements(viewModel.company.id)
        if (result is Success<*>) {
            @Suppress("UNCHECKED_CAST")
            val agreements = result.value as List<AgreementModel>
            viewModel.agreements = agreements
            // SigningResultAction reads this list right after running this block to pick the next
            // agreement to open, so it must be set before the block returns.
            viewModel.unsignedAgreements = agreements.filter { it.signedAt == null }
            scope.reduce(app.ui.mappers.StateReducer(14, viewModel))
            scope.reduce(LoadingStateReducerLambda(LoadingState.LOADED, 11))
        } else {
            scope.reduce(LoadingStateReducerLambda(LoadingState.ERROR, 11))
        }
    }
}
