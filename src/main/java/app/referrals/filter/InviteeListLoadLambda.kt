/*
 * Posts a side effect that fetches the invitee list, filtered by the status the view model holds
 * now.
 */
package app.referrals.filter

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.context.ContextProvider

class InviteeListLoadLambda(
    val viewModel: InviteeModel
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(collector: ContextProvider) {
        collector.postSideEffect(InviteeListFetchLambda(viewModel.status))
    }
}
