package withdrawal.flow

import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * DispatchLambda 21 on the withdrawal screen: drops the fee preview that is still running (the
 * view model's pending amount job), as CancelPendingJobContinuation does.
 */
class ClearContinuation(
    private val viewModel: WithdrawalViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SimpleSyntax<WithdrawalState, WithdrawalEffect>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<WithdrawalState, WithdrawalEffect>) {
        viewModel.amountJob?.cancel()
        viewModel.amountJob = null
    }
}
