package tickets.viewmodel

import app.context.ContextProvider
import com.bumptech.glide.d_2

class FilterStateLambda {
    suspend operator fun invoke(receiver: ContextProvider) {
        val state = receiver.resolve<AttachmentState>()
        // The current filter is sent out wrapped in a ChannelSpec.
        d_2.t0(receiver, ChannelSpec(state.filter))
    }
}
