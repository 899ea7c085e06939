package privito

import app.orbit.IntentScope

class RefreshActsAction(
    private val viewModel: ActsViewModel,
) {
    suspend operator fun invoke(syntax: IntentScope) {
        // Passes false with no refreshing indicator, for a quiet reload that need not go to the
        // remote source.
        viewModel.loadActs(syntax, false)
    }
}
