package app.info

import app.context.ContextProvider
import com.bumptech.glide.x
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.selvotec.core.presentation.model.LoadingState

class LoadingStateUpdater(
    val viewModel: CompanyTermsViewModel,
    val loadingState: LoadingState
) {
    /**
     * Terms and company load in parallel; LOADED is set only after both finish, and a failure
     * skips it.
     */
    suspend operator fun invoke(context: ContextProvider) {
        viewModel.updateLoadingState(context, loadingState)
        awaitAll(
            viewModel.x().async { RefreshDataTask(viewModel).invoke() },
            viewModel.x().async { RefreshStateTask(viewModel).invoke() }
        )
        viewModel.updateLoadingState(context, LoadingState.LOADED)
    }
}
