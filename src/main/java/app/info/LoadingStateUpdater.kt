/*
 * Refreshes terms and company data while publishing loading state.
 */
package app.info

import app.context.ContextProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.Continuation
import ru.selvotec.core.presentation.model.LoadingState

class LoadingStateUpdater(
    val viewModel: CompanyTermsViewModel,
    val loadingState: LoadingState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend operator fun invoke(context: ContextProvider) {
        // The caller's state is shown first; both loads then run concurrently in viewModelScope,
        // and LOADED is set only after both finish, so a failing load makes awaitAll rethrow and
        // LOADED is never set.
        viewModel.updateLoadingState(context, loadingState)
        awaitAll(
            viewModel.viewModelScope.async { RefreshDataTask(viewModel).invoke() },
            viewModel.viewModelScope.async { RefreshStateTask(viewModel).invoke() }
        )
        viewModel.updateLoadingState(context, LoadingState.LOADED)
    }
}
