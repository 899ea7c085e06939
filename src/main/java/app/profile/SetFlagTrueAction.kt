package app.profile

import app.context.ContextProvider

internal class SetFlagTrueAction(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(scope: ContextProvider) {
        // Unlike SetFlagAction, this never toggles loading and triggers no sync.
        viewModel.unwrapResult(scope, forceRefresh = true)
    }
}
