package app.chat

import app.context.ContextProvider
import com.bumptech.glide.I
import com.bumptech.glide.j
import com.bumptech.glide.m0

class AttachmentLoadTrigger(
    private val viewModel: TicketDetailsViewModel,
) {
    /**
     * Forwards every value from the updates stream to the view model, suspending until the stream
     * ends.
     */
    suspend fun ContextProvider.invoke() {
        viewModel.updates
            .I()
            .m0 { update ->
                viewModel.onUpdate(this@invoke, update)
            }
            .j()
    }
}
