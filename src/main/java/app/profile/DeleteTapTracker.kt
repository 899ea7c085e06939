package app.profile

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class DeleteTapTracker(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(scope: ContextProvider) {
        // Tracking happens before the effect, so every tap is recorded whether or not the screen
        // opens.
        viewModel.analytics.trackDeleteTap()
        scope.postSideEffect(OpenDeleteProfileEffect)
    }
}
