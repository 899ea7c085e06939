package tickets.viewmodel

import app.context.ContextProvider
import com.bumptech.glide.d_2

class LoadMoreLambda(val viewModel: TicketsViewModel) {
    suspend operator fun invoke(receiver: ContextProvider) {
        val state = receiver.resolve<AttachmentState>()
        val current = state.attachments?.size ?: 0
        // Nothing is requested while a load is running or once every item is present.
        if (state.loading || current >= state.total) return
        // Each extra page asks for 10 tickets.
        d_2.d0(viewModel, true, LoadTicketsLambda(viewModel, null, 10))
    }
}
