/*
 * Downloads one offline attachment found among the ticket's messages. It skips ids that are still
 * being sent and looks up the AttachmentModel across every message. While downloadAttachment runs,
 * the attachment is marked FILE_LOADING and the loading state is set. Afterwards the result is
 * turned into a dismiss, an error event or a view-model callback, the original attachment is
 * restored and loading is cleared.
 */
package app.chat

import app.payment.ui.ErrorEvent as ErrorDialogModel
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent as ShowFieldErrorsEvent
import events.ShowRetryEvent
import events.ShowUnknownErrorEvent
import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.logformat.formatLog
import app.logging.logger
import app.model2.AttachmentModel
import app.result.Success
import app.result.Idle
import app.result.Failure
import app.status.AttachmentStatus
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.core_utils.fromNullableString as uiTextOf
import ticketdetails.TicketDetailsViewModel

class AttachmentResolver(
    private val attachmentId: String,
    private val viewModel: TicketDetailsViewModel,
) {
    suspend fun ContextProvider.invoke() {
        val currentState = resolve<TicketDetailsState>()

        // A sending message whose attachment code equals the id is still uploading, so nothing is
        // downloaded.
        val isAttachmentUploading =
            currentState.sendingMessages
                .any { sendingMessage ->
                    sendingMessage.attachment?.code == attachmentId
                }

        if (isAttachmentUploading) {
            return
        }

        val attachments = arrayListOf<AttachmentModel>()

        // Only AttachmentModel entries are gathered from each message's attachments.
        resolve<TicketDetailsState>().messages.forEach {
            attachments.addAll(it.attachments.filterIsInstance<AttachmentModel>())
        }

        // Throws IllegalStateException when no message holds the id; if several share it, the
        // first match wins.
        val attachment = attachments.firstOrNull { it.fileId == attachmentId }
            ?: error("Attachment with id $attachmentId doesn't exist")

        // This copy differs only in status, so the two updateMessage calls can swap it in and back
        // out.
        val newAttachment =
            attachment.copy(
                fileId = attachment.fileId,
                fileName = attachment.fileName,
                fileSize = attachment.fileSize,
                mimeType = attachment.mimeType,
                url = attachment.url,
                attachmentStatus = AttachmentStatus.FILE_LOADING,
            )

        // Only FILE_OFFLINE attachments go on; any other status returns before loading is set or
        // messages change.
        if (attachment.attachmentStatus != AttachmentStatus.FILE_OFFLINE) {
            return
        }

        reduce(StateReducer2.setLoading)

        viewModel.updateMessage(
            this,
            oldAttachment = attachment,
            newAttachment = newAttachment,
        )

        // The download runs while the message shows FILE_LOADING.
        val downloadResult = viewModel.repository.downloadAttachment(attachment)

        logger.d(formatLog(logger, "BaseOrbitViewModel", "unwrap: result ", downloadResult))

        when (downloadResult) {
            is Success -> postSideEffect(DismissAction.INSTANCE)
            is Idle -> Unit
            is Failure -> when (val error = downloadResult.errorResult) {
                is ApiError -> {
                    val details = error.details
                    val message = details.message
                    val fieldErrors = details.fieldErrors
                    // With an empty fieldErrors list and a null message, the text is empty, yet
                    // the field errors event is still shown.
                    if (fieldErrors != null) {
                        // The first field error's first message wins, then the general message
                        val text = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        viewModel.showError(ShowFieldErrorsEvent(fieldErrors, uiTextOf(text)))
                    } else {
                        val title = details.title
                        // One non-empty field is enough for a dialog; for example, a null title
                        // with message "Denied" gives ("", "Denied").
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            viewModel.showError(
                                ShowErrorDialogEvent(ErrorDialogModel(title ?: "", message ?: ""))
                            )
                        } else {
                            viewModel.showError(ShowUnknownErrorEvent)
                        }
                    }
                }
                is CircuitBreakerError -> viewModel.showError(ShowRetryEvent)
                is ServerError -> when (error.errorType) {
                    is NetworkError -> viewModel.onNetworkError()
                    is TimeoutError -> viewModel.onTimeoutError()
                    is UnknownError -> viewModel.onUnknownError()
                }
                is InternalError -> Unit
                is ConnectionError -> viewModel.showError(ShowEmptyStateEvent)
            }
        }

        // Put the original attachment back once the request has finished
        viewModel.updateMessage(
            this,
            oldAttachment = newAttachment,
            newAttachment = attachment,
        )

        // Runs after every result, including Idle and InternalError, which show nothing, and ends
        // the loading set before the download.
        reduce(StateReducer2.clearLoading)
    }
}
