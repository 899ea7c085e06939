/*
 * Clears the invitee status filter, then posts a side effect that fetches invitees with no status.
 */
package app.referrals.filter

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContextProvider

class ClearFilterLambda(
    val viewModel: InviteeModel
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(collector: ContextProvider) {
        viewModel.status = null
        collector.postSideEffect(InviteeListFetchLambda(null))
    }
}
