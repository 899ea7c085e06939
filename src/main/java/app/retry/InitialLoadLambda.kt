package app.retry

import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent
import app.context.ContextProvider

/**
 * Resets the sync step and starts loading with the incremented counter.
 */
internal class InitialLoadLambda(private val viewModel: RetryViewModel) :
    suspend (ContextProvider) -> Unit {

    override suspend fun invoke(provider: ContextProvider) {
        // The sync step is reset before loading so the new request starts from Initial;
        // needMapError is passed as false.
        provider.reduce(SyncStepSpec.Initial)
        viewModel.intent(true,
            CountIncrementLambda(viewModel, false)
        )
    }
}
