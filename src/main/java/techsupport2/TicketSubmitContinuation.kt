/*
 * Submits a support ticket built from the current form state and reacts to the result. The run is
 * bracketed by the SENDING_STARTED and SENDING_FINISHED reductions. Between them it reads the
 * state, then sends the topic title, the message and the size-filtered attachments through the use
 * case. Afterwards it either posts navigation to the created ticket or launches an error event on
 * the view model. Errors map as when support info is loaded, except that server errors pass
 * ActionDispatcher the codes 2, 0 and 1.
 */
package techsupport2

import app.error.ApiError
import app.error.ConnectionError
import app.error.CircuitBreakerError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.Failure
import app.result.Idle
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import timber.log.Timber
import app.phone.SendSupportTicket
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.selvotec.core_utils.StringResourceResolver
import app.context.ContextProvider
import app.model2.DataWrapper
import app.payment.ui.ErrorEvent
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import kotlin.coroutines.Continuation

class TicketSubmitContinuation(
    private val handler: TicketCreationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.ticketSubmitContinuation(handler)
}

private suspend fun ContextProvider.ticketSubmitContinuation(handler: TicketCreationViewModel) {
    // Sending is marked as started before the state is read, so the snapshot below already
    // includes that change.
    reduce(SendingStateReducer.SENDING_STARTED)

    val state: TicketCreationState = resolve()
    val useCase = handler.useCase
    // When no topic is selected, the topic name sent is an empty string.
    val topicName = state.topic?.title ?: ""
    val description = state.message
    // Attachments larger than 25 MiB are not sent
    val attachments = state.attachments.filterIsInstance<SelectedAttachment>()
        .filter { it.fileSize <= 26214400 }
        .map { Pair(it.fileName, it.uri) }

    // Only SelectedAttachment items are kept, sent as (fileName, uri) pairs. The size limit is
    // inclusive: 26214400 bytes (25 × 1024 × 1024) passes and 26214401 does not.
    val result = useCase.execute(
        SendSupportTicket(
            useCase = useCase,
            topicName = topicName,
            description = description,
            attachments = attachments,
        ),
    )

    Timber.d("BaseOrbitViewModel", "unwrap: result $result")
    when (result) {
        is Success -> {
            // A success is expected to wrap a TicketModel in a DataWrapper; either cast throws
            // ClassCastException otherwise.
            val model: TicketModel = (result.value as DataWrapper).data as TicketModel
            postSideEffect(NavigatedToTicketDetails(model))
        }

        is Failure -> {
            when (val appError = result.errorResult) {
                is ApiError -> {
                    val apiErrorModel = appError.error
                    val message = apiErrorModel.detail
                    val fieldErrors = apiErrorModel.fields

                    // The inline text takes the first field message, else the detail, else an
                    // empty string. handled records that it was shown, which suppresses the dialog
                    // below.
                    val handled = if (fieldErrors != null) {
                        val validationText = fieldErrors.firstOrNull()?.messages?.firstOrNull()
                            ?: message
                            ?: ""
                        handler.launchTask(
                            ShowErrorTextEvent(
                                fieldErrors,
                                StringResourceResolver.fromNullableString(validationText),
                            ),
                        )
                        true
                    } else {
                        false
                    }
                    if (!handled) {
                        handler.launchTask(
                            if (apiErrorModel.title.isNullOrEmpty().not() || message.isNullOrEmpty().not()) {
                                ShowErrorDialogEvent(ErrorEvent(apiErrorModel.title ?: "" , message ?: ""))
                            } else {
                                ClearErrorEvent
                            },
                        )
                    }
                }

                is ConnectionError -> {
                    handler.launchTask(ShowEmptyStateEvent)
                }

                is ServerError -> {
                    // ActionDispatcher gets 2 for network, 0 for timeout and 1 for unknown server
                    // errors.
                    when (appError.type) {
                        is NetworkError -> {
                            ActionDispatcher(handler, 2).invoke()
                        }

                        is TimeoutError -> ActionDispatcher(handler, 0).invoke()
                        is UnknownError -> ActionDispatcher(handler, 1).invoke()
                    }
                }

                is InternalError -> Unit
                is CircuitBreakerError -> handler.launchTask(ShowRetryEvent)
            }
        }

        is Idle -> Unit
    }
    // No branch returns early, so every outcome, including Idle and InternalError, reaches this
    // reset.
    reduce(SendingStateReducer.SENDING_FINISHED)
}
