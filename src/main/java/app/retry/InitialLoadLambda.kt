package app.retry

import com.bumptech.glide.d_2
import app.context.ContextProvider

/**
 * Resets the sync step and starts loading with the incremented counter.
 */
internal class InitialLoadLambda(private val viewModel: RetryViewModel) :
    suspend (ContextProvider) -> Unit {

    override suspend fun invoke(provider: ContextProvider) {
        // The sync step is reset before loading so the new request starts from Initial;
        // needMapError is passed as false.
        d_2.M0(provider, SyncStepSpec.Initial)
        d_2.d0(
            viewModel,
            true,
            CountIncrementLambda(viewModel, false)
        )
    }
}
