/*
 * Turns the current ticket-details state's typed message and attachments into a list of sending
 * items. It reduces state with that list through TicketReducer, posts a refresh side effect, then
 * pushes each item into the view model's events. With attachments, one item is built per
 * attachment and only the first carries the text, so three attachments give three items.
 * BuildSyncItems wraps this as a suspend function that runs it on a given ContextProvider.
 */
package app.chat

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.asFlow
import techsupport2.TicketReducer
import kotlin.coroutines.Continuation
import ticketdetails.TicketDetailsViewModel

// ---------- Function: buildSyncItems ----------

suspend fun ContextProvider.buildSyncItems(viewModel: TicketDetailsViewModel) {
    val state = resolve() as TicketDetailsState
    val newMsg = state.newMessage
    val attachments = state.attachments
    val sendingItems: List<SendingMessage> = if (attachments.isNotEmpty()) {
        // One message per attachment; only the first one carries the typed text.
        attachments.mapIndexed { index, attachment ->
            SendingMessage(null, null, null, ZonedDateTime.now(), 15).copy(
                content = if (index == 0) newMsg.content else "",
                attachment = attachment as SendingMessageAttachment,
                state = Empty.INSTANCE,
                dateTime = ZonedDateTime.now()
            )
        }
    } else {
        // With no attachments, the typed message itself is sent, with its state reset to Empty.
        listOf(newMsg.copy(state = Empty.INSTANCE))
    }
    this.reduce(TicketReducer(sendingItems, 2))
    this.postSideEffect(RefreshAction.INSTANCE)
    // Items reach viewModel.events one at a time in list order, after the state update and
    // refresh.
    sendingItems.asFlow().collect(viewModel.events)
}

/** The intent form the send button launches (app.chat.ClearHistoryCoroutine). */
class BuildSyncItems(
    private val viewModel: TicketDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.buildSyncItems(viewModel)
}
