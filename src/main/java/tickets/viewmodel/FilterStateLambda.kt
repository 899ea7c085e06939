package tickets.viewmodel

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class FilterStateLambda {
    suspend operator fun invoke(receiver: ContextProvider) {
        val state = receiver.resolve<AttachmentState>()
        // The current filter is sent out wrapped in a ChannelSpec.
        receiver.postSideEffect(ChannelSpec(state.filter))
    }
}
