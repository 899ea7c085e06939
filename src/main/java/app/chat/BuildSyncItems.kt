package app.chat

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.asFlow
import techsupport2.TicketReducer

// ---------- Function: buildSyncItems ----------

suspend fun ContextProvider.buildSyncItems(viewModel: TicketDetailsViewModel) {
    val state = resolve() as TicketDetailsState
    val newMsg = state.newMessage
    val attachments = state.attachments
    // With attachments, each becomes its own sending message, but only the first carries the typed
    // text, so the text is sent once.
    val sendingItems: List<SendingMessage> = if (attachments.isNotEmpty()) {
        // One message per attachment; only the first one carries the typed text.
        attachments.mapIndexed { index, attachment ->
            SendingMessage(
                content = if (index == 0) newMsg.content else "",
                attachment = attachment,
                state = MessageState.Sending,
                dateTime = ZonedDateTime.now()
            )
        }
    } else {
        // Without attachments, the typed message itself is sent, marked as sending.
        listOf(newMsg.copy(state = MessageState.Sending))
    }
    // Items enter state as sending before they are emitted, so they show before delivery
    // completes.
    this.reduce(TicketReducer(sendingItems, 2))
    this.postSideEffect(RefreshAction.INSTANCE)
    sendingItems.asFlow().collect(viewModel.events)
}
