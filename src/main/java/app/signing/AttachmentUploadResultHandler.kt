/*
 * Handles a click on one of a statement's attachments as an Orbit intent: the attachment is looked
 * up in the current state, a repository request keyed by the statement id and that attachment's id
 * is run, and the result becomes either a state reduction or a UI event. The request is wrapped in
 * requestStarted and requestFinished reductions. The lookup comes before requestStarted, so a
 * selection with no matching attachment leaves the state untouched.
 */
package app.signing

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import timber.log.Timber
import app.media.fetch.RequestByTwoStringsAlt
import app.orbit.unwrap.logMessage
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Idle
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.core_utils.StringResourceResolver
import statements.files.AttachmentSelection
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent

private class AttachmentUploadResultHandler(
    private val selection: AttachmentSelection,
    private val viewModel: StatementAttachmentsViewModel,
) {

    suspend operator fun invoke(state: ContextProvider) {
        // Returns before any reduction when no attachment has the selection's id, so neither the
        // started nor the finished reduction is emitted.
        val attachment = state.resolve<StatementDetailsStateHolder>()
            .attachments.find { it.id == selection.attachmentId } ?: return
        state.reduce(StateReducers.requestStarted)
        val id = state.resolve<StatementDetailsStateHolder>().statement.id
        val attachmentId = attachment.id
        val result = viewModel.repository
            .execute {
                RequestByTwoStringsAlt(
                    viewModel.repository,
                    id,
                    attachmentId,
                )
            }
        val logger = Timber.Forest
        logger.d(logMessage(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                // Only the success path reduces with the found attachment; failures leave the
                // attachment list alone and report through events, and Idle does nothing.
                state.reduce(AttachmentReducer(attachment, 1))
            }

            is Idle -> {
            }

            is Failure -> {
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val apiError = error.error
                        val fields = apiError.fields
                        val detail = apiError.detail
                        // A non-null fields list wins over title and detail: the text is the first
                        // field's first message, else detail, else an empty string, so an empty
                        // fields list with detail "Bad" shows "Bad".
                        if (fields != null) {
                            val errorText = StringResourceResolver.fromNullableString(
                                fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: "",
                            )
                            viewModel.sendEvent(ShowErrorTextEvent(fields, errorText))
                        } else {
                            val title = apiError.title
                            // A dialog appears when either title or detail has text, with a
                            // missing one sent as an empty string; when both are empty,
                            // ClearErrorEvent is sent instead.
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                viewModel.sendEvent(ShowErrorDialogEvent(ErrorEvent("" + title.orEmpty(), "" + detail.orEmpty())))
                            } else {
                                viewModel.sendEvent(ClearErrorEvent)
                            }
                        }
                    }

                    is InternalError -> {
                    }

                    is ConnectionError -> {
                        viewModel.sendEvent(ShowEmptyStateEvent)
                    }

                    is ServerError -> {
                        val handlerUnknown = AttachmentErrorAction(viewModel, 0)
                        val handlerNetwork = AttachmentErrorAction(viewModel, 1)
                        val handlerTimeout = AttachmentErrorAction(viewModel, 2)

                        // All three actions are built first, and only the one matching the server
                        // error's type is invoked.
                        when (error.type) {
                            is UnknownError -> handlerUnknown()
                            is NetworkError -> handlerNetwork()
                            is TimeoutError -> handlerTimeout()
                        }
                    }

                    is CircuitBreakerError -> viewModel.sendEvent(ShowRetryEvent)
                }
            }
        }
        // Reached after every result branch, so each started reduction is followed by a finished
        // one.
        state.reduce(StateReducers.requestFinished)
    }
}

/** A file's delete button: the file is deleted on the server, then from the statement's files. */
fun StatementAttachmentsViewModel.onMessageClick(item: AttachmentSelection) = intent(true) {
    AttachmentUploadResultHandler(item, this@onMessageClick)(this)
}
