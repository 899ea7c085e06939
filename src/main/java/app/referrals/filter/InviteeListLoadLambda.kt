package app.referrals.filter

import com.bumptech.glide.d_2
import app.context.ContextProvider

class InviteeListLoadLambda(
    val viewModel: InviteeModel
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(collector: ContextProvider) {
        // The fetch reads the status when this runs, so the status set just before it applies.
        d_2.t0(collector, InviteeListFetchLambda(viewModel.status))
    }
}
