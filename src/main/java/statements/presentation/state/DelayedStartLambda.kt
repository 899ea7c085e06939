/*
 * Reduces the state with dropBalanceByWithdrawStatus, then calls the view model's unwrapResult
 * with false.
 */
package statements.presentation.state

import app.context.Context

data class DelayedStartLambda(
    private val viewModel: StatementsViewModel,
) : suspend (Context) -> Unit {
    override suspend fun invoke(state: Context) {
        state.reduce { dropBalanceByWithdrawStatus() }
        viewModel.unwrapResult(false)
    }
}
