package app.profile

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import kotlin.coroutines.Continuation

class DeleteTapTracker(private val viewModel: ProfileViewModel) : suspend (ContextProvider) -> Unit {
    /** The (view model, completion) form that ProfileLogoutAction 1 (the delete row) starts it in. */
    constructor(viewModel: ProfileViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(scope: ContextProvider) {
        // Tracking happens before the effect, so every tap is recorded whether or not the screen
        // opens.
        viewModel.analytics.trackDeleteTap()
        scope.postSideEffect(OpenDeleteProfileEffect)
    }
}
