/*
 * Wraps setFlag in loading on and off, then starts a non-full sync. If setFlag throws, loading
 * stays on and the sync is skipped.
 */
package app.profile

import app.context.ContextProvider

class SetFlagAction(
    private val viewModel: ProfileViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke(scope: ContextProvider) {
        scope.setLoading(true)
        viewModel.setFlag(scope, enabled)
        scope.setLoading(false)
        viewModel.syncRepository.sync(fullRefresh = false)
    }
}
