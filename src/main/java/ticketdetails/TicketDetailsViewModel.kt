/*
 * Runs a ticket-details chat screen on an Orbit container kept in session, where each step is a
 * SimpleSyntax extension that reduces TicketDetailsState. Steps fetch the ticket, the support info
 * or a page of messages from the repository and unwrap the reply into Success or Failure. A
 * success updates state and may chain a further step, such as loadTicket calling
 * loadTechSupportInfo or syncMessages calling closeIfResolved. Every failure goes to
 * handleFailure, which maps the error kind to a screen error event. Wrappers that take a
 * ContextProvider let callers run the private steps on the container's context.
 */
package ticketdetails

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import app.context.ContextProvider
import app.core.coroutineDispatcher
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.model2.AttachmentModel
import app.model2.TicketMessageModel as TicketMessageItem
import app.model2.MetaInfoWrapperModel
import app.chat.FindNextMessageIdCoroutine
import app.chat.InitCoroutine
import app.chat.NavigatedToRateManager
import app.chat.SendingMessage
import app.chat.TicketDetailsState
import app.chat.conditionalRetry
import app.chat.copy
import events.ScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as Navigator
import app.payment.ui.ChannelViewModel
import app.payment.ui.ErrorEvent
import app.phone.TicketRepositories
import app.phone.SuspendedTicketQuery
import app.result.Failure
import app.result.Success
import app.settings.SessionHolder
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import ru.selvotec.core_utils.fromNullableString as toErrorText

/**
 * The given ticket only seeds the initial state; every later ticket value comes from repository
 * replies.
 */
class TicketDetailsViewModel(ticket: TicketModel, @JvmField val repository: TicketRepositories) :
    ChannelViewModel(), SessionHolder {

    /**
     * Starts from a blank state holding only the given ticket. On start it loads the ticket and
     * then the support info.
     * With them it starts the upload of sent messages and the read marking of shown ones (InitCoroutine).
     */
    override fun getSession() = session
    private val session = coroutineDispatcher(
        TicketDetailsState(
            ticket, emptySet<TicketMessageItem>(), emptyList<SendingMessage>(), SendingMessage(null, null, null, ZonedDateTime.now(), 15),
            null, false, null, null, false, false, false, false, false, false, "", false, emptyList<Any>()
        )
    ) {
        intent(true, InitCoroutine(this@TicketDetailsViewModel, null))
    }

    /**
     * Both flows are created with no replay, so a collector only sees values emitted after it
     * subscribes.
     */
    public val effects = MutableSharedFlow<List<String>>()
    public val events = MutableSharedFlow<SendingMessage>()

    /**
     * Nullable Job under the Navigator alias; it starts null and, as a public JvmField var, can be
     * assigned from outside.
     */
    @JvmField
    var router: Navigator? = null

    suspend fun SimpleSyntax<TicketDetailsState, *>.refreshTicket(
        onSuccess: suspend SimpleSyntax<TicketDetailsState, *>.() -> Unit
    ) {
        // isLoading is cleared after both the success and the failure path. onSuccess runs
        // while the flag is still set.
        reduce { state.copy(isLoading = true) }
        val result = repository.fetchTicketDetails(state.ticket.id).unwrap()
        if (result is Success) {
            // The cast throws ClassCastException if the reply's data is not a TicketModel; on
            // failure the old ticket stays in state.
            reduce { state.copy(ticket = result.value.data as TicketModel) }
            onSuccess()
        } else if (result is Failure) {
            handleFailure(result)
        }
        reduce { state.copy(isLoading = false) }
    }

    suspend fun SimpleSyntax<TicketDetailsState, *>.loadTicket() {
        // isPageLoading is cleared inside the success reduce, before loadTechSupportInfo runs, and
        // again at the end so the failure path clears it too.
        reduce { state.copy(isPageLoading = true) }
        val result = repository.fetchTicketDetails(state.ticket.id).unwrap()
        if (result is Success) {
            reduce { state.copy(isPageLoading = false, ticket = result.value.data as TicketModel) }
            loadTechSupportInfo()
        } else if (result is Failure) {
            handleFailure(result)
        }
        reduce { state.copy(isPageLoading = false) }
    }

    suspend fun SimpleSyntax<TicketDetailsState, *>.loadTechSupportInfo() {
        val result = repository.fetchSupportInfo().unwrap()
        if (result is Success) {
            reduce {
                // welcomeText takes the description of the topic whose id equals the ticket's
                // topicId, or "" when no topic matches or it has no description.
                state.copy(welcomeText = result.value.topics.firstOrNull { it.id == state.ticket.topicId }?.description.orEmpty())
            }
        } else if (result is Failure) {
            handleFailure(result)
        }
    }

    suspend fun SimpleSyntax<TicketDetailsState, *>.syncMessages(attemptCount: Long) {
        // Always fetches page 1 with attemptCount as the size argument; isTicketUpdating is
        // cleared after both paths.
        reduce { state.copy(isTicketUpdating = true) }
        val page = 1L
        val result = repository
            .fetchTicketsByRange(state.ticket.id, page, attemptCount).unwrap()
        if (result is Success) {
            val wrapper = result.value
            val count = state.totalMessageCount
            val meta = wrapper.data as MetaInfoWrapperModel?
            val messages = state.messages + (meta?.data as Collection<TicketMessageItem>? ?: emptySet())
            val total = meta?.total ?: 0L
            // The next unseen id is computed on the Default dispatcher over the merged set and
            // stored as firstUnseenMessageId.
            val nextMessageId = withContext(
                Dispatchers.Default,
                FindNextMessageIdCoroutine(this@TicketDetailsViewModel, messages, null) as suspend CoroutineScope.() -> String?
            )
            reduce {
                state.copy(
                    messages = messages,
                    totalMessageCount = total,
                    firstUnseenMessageId = nextMessageId
                )
            }
            // Runs after the reduce because its checks read the freshly merged messages and ticket
            // from state.
            closeIfResolved()
            // count is the total from the previous sync; null means no sync has stored one yet, so
            // only the page is recorded.
            if (count != null) {
                // For example, a previous total of 10 and a new total of 45 give diff 35, so
                // attempt is true and areMessagesLoading is set.
                val diff = total - count
                // more than 30 messages arrived since the previous sync
                val attempt = diff > 30L
                intent(true) { conditionalRetry(attempt, this@TicketDetailsViewModel, diff) }
                reduce {
                    state.copy(areMessagesLoading = attempt, messages = messages)
                }
            } else {
                reduce { state.copy(page = page) }
            }
        } else if (result is Failure) {
            handleFailure(result)
        }
        reduce { state.copy(isTicketUpdating = false) }
    }

    private suspend fun SimpleSyntax<TicketDetailsState, *>.onMessageAdded(
        message: SendingMessage,
        added: TicketMessageItem
    ) {
        reduce {
            // The sending placeholder with the same id is dropped and the server's item is
            // added. The draft is then reset to an empty message stamped with the current time.
            state.copy(
                messages = state.messages + added,
                sendingMessages = state.sendingMessages.filter { it.id != message.id },
                newMessage = SendingMessage(null, null, null, ZonedDateTime.now(), 15),
            )
        }

        // Sorted after the reduce, so the list includes the added item.
        val sortedMessages = state.messages.sortedBy { it.creationDateTime }
        // Picks the second-newest message; with three messages lastIndex is 2 and index 1 is
        // taken, while fewer than two messages give null.
        val previousMessage = sortedMessages.getOrNull(sortedMessages.lastIndex - 1)

        // When the message before the newest is a staff reply, the whole ticket is reloaded
        // through loadTicket.
        if (previousMessage?.type == TicketMessageModel.MessageType.REPLY_STUFF) {
            loadTicket()
        }
    }

    suspend fun SimpleSyntax<TicketDetailsState, *>.closeIfResolved() {
        // A local snapshot so all four guards read the same state; the final reduce uses
        // this.state.
        val state: TicketDetailsState = state
        if (state.isTicketClosing) return
        if (state.ticket.status != TicketStatus.CLOSED) return
        if (!state.ticket.rating.isNullOrEmpty()) return
        if (state.messages.none { it.type == TicketMessageModel.MessageType.REPLY_STUFF }) return

        // The side effect is posted before isTicketClosing is set, and the flag then makes every
        // later call return at the first guard.
        postSideEffect(
            NavigatedToRateManager(
                state.ticket.id,
            )
        )
        reduce { this.state.copy(isTicketClosing = true) }
    }

    private suspend fun SimpleSyntax<TicketDetailsState, *>.updateMessage(
        filesToUpdate: AttachmentModel,
        newImage: AttachmentModel
    ) {
        // first throws NoSuchElementException when no message holds filesToUpdate; the Set is
        // copied to a List to search it.
        state.messages.toList().first { messageModel -> filesToUpdate in messageModel.attachments }
            .let {
                val oldAttachments = it.attachments
                val oldIndex = it.attachments.indexOf(filesToUpdate)

                val newAttachments = if (oldIndex == -1) {
                    oldAttachments.toList()
                } else {
                    // For attachments [a, b, c] with b at index 1: slice(0 until 1) is [a],
                    // slice(2 until 3) is [c], giving [a, newImage, c].
                    oldAttachments.slice(0 until oldIndex) + newImage +
                            oldAttachments.slice(oldIndex + 1 until oldAttachments.size)
                }

                // Every field but the attachments is copied from the found message.
                val updated = TicketMessageItem(it.id, it.userId, it.staffId, it.content, it.creationDateTime, newAttachments, it.type, it.isViewed, it.messageStatus)

                reduce {
                    // The message with the same id is replaced and the result is turned back into
                    // a Set.
                    state.copy(messages = state.messages.map { message ->
                        if (message.id == it.id) {
                            updated
                        } else {
                            message
                        }
                    }.toSet())
                }
            }
    }

    /** Puts the server's copy [added] of the uploaded [message] in its place, from an intent run on [context]. */
    suspend fun onMessageAdded(context: ContextProvider, message: SendingMessage, added: Any) =
        SimpleSyntax<TicketDetailsState, Any>(context.containerContext).onMessageAdded(message, added as TicketMessageItem)

    /** Swaps one attachment of a message for another, from an intent run on [context]. */
    suspend fun updateMessage(context: ContextProvider, oldAttachment: AttachmentModel, newAttachment: AttachmentModel) =
        SimpleSyntax<TicketDetailsState, Any>(context.containerContext).updateMessage(oldAttachment, newAttachment)

    /**
     * Closes the ticket on the server; with the closed ticket in state, [onSuccess] runs while the
     * loading flag is still set, as in refreshTicket.
     */
    suspend fun onMessageAdded(context: ContextProvider, onSuccess: suspend ContextProvider.() -> Unit) =
        with(SimpleSyntax<TicketDetailsState, Any>(context.containerContext)) {
            reduce { state.copy(isLoading = true) }
            // The reply is handled like refreshTicket: on failure the ticket in state is unchanged
            // and isLoading is still cleared.
            val result = repository.execute { repository.SuspendedTicketQuery(state.ticket.id) }.unwrap()
            if (result is Success) {
                reduce { state.copy(ticket = result.value.data as TicketModel) }
                onSuccess()
            } else if (result is Failure) {
                handleFailure(result)
            }
            reduce { state.copy(isLoading = false) }
        }

    private fun handleFailure(result: Failure<*>) {
        when (val error = result.errorResult) {
            is ApiError -> {
                // A non-null fields list wins and shows the first field's first message, falling
                // back to the detail text; otherwise a dialog is shown when a title or detail
                // exists, and ClearErrorEvent when neither does.
                error.error.let {
                    it.fields?.let { fields ->
                        emitError(
                            ShowErrorTextEvent(
                                fields,
                                toErrorText(
                                    fields.firstOrNull()?.messages?.firstOrNull()
                                        ?: it.detail.orEmpty()
                                )
                            )
                        )
                    } ?: if (!it.title.isNullOrEmpty() || !it.detail.isNullOrEmpty()) {
                        emitError(
                            ShowErrorDialogEvent(
                                error = ErrorEvent(
                                    it.title.orEmpty(),
                                    it.detail.orEmpty()
                                )
                            )
                        )
                    } else {
                        emitError(ClearErrorEvent)
                    }
                }
            }

            is ConnectionError -> emitError(ShowEmptyStateEvent)

            is ServerError -> {
                // Only network, timeout and unknown server errors offer a retry; any other server
                // error type emits nothing.
                when (error.type) {
                    is NetworkError -> emitError(ShowRetryEvent)
                    is TimeoutError -> emitError(ShowRetryEvent)
                    is UnknownError -> emitError(ShowRetryEvent)
                    else -> Unit
                }
            }

            is InternalError -> {
            }

            is CircuitBreakerError -> emitError(ShowRetryEvent)

            else -> Unit
        }
    }
}
