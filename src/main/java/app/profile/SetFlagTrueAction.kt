/*
 * Sets the flag to true with no loading changes and no sync.
 */
package app.profile

import app.context.ContextProvider

class SetFlagTrueAction(private val viewModel: ProfileViewModel) {
    suspend operator fun invoke(scope: ContextProvider) {
        viewModel.setFlag(scope, true)
    }
}
