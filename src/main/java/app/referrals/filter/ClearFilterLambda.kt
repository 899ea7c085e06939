package app.referrals.filter

import com.bumptech.glide.d_2
import app.context.ContextProvider

class ClearFilterLambda(
    val viewModel: InviteeModel
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(collector: ContextProvider) {
        // The status is cleared before the fetch, so the model and the unfiltered list stay in
        // step.
        viewModel.status = null
        d_2.t0(collector, InviteeListFetchLambda(null))
    }
}
