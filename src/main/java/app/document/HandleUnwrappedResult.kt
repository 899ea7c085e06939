/*
 * Submits a ProfileIdSubmitAction built from the signing repository to that same repository, then
 * maps the result. A Success reduces the state passed to invoke to AppState without reading the
 * returned value. A Failure goes through the same error mapping as FetchSignDocument: an ApiError
 * becomes a text or dialog effect, ConnectionError an empty state, CircuitBreakerError a retry,
 * and ServerError subtypes EmitBackActionContinuation calls. Unlike the fetch actions, it reads no
 * DocumentDetailsState, so it has no cast precondition on the current state.
 */
package app.document

import app.context.ContextProvider
import app.orbit.unwrap.HashCombiner
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowEmptyStateEvent
import events.ShowRetryEvent
import events.ClearErrorEvent
import ru.selvotec.core_utils.StringResourceResolver
import timber.log.Timber

// Submits through the signing repository; a success reduces to AppState, a failure posts an error effect.
internal class HandleUnwrappedResult(
    private val viewModel: SignDocumentViewModel,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        val repository = viewModel.signingRepository
        // The action wraps the repository it is submitted to, so both must refer to the same
        // signingRepository instance.
        val submitAction = app.documents.ProfileIdSubmitAction(repository)
        val result = repository.submit(submitAction)
        val logger = Timber.Forest
        logger.d(HashCombiner.format(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val state = AppState
                // The reduce goes to the provider given to invoke; there is no stored context
                // here.
                ResultChecks.reduce(context, state)
            }
            is Failure -> {
                val error = (result as Failure).errorResult
                when (error) {
                    is ApiError -> {
                        val model = (error as ApiError).error
                        val errors = model.errors
                        val message = model.message
                        if (errors != null) {
                            val firstError = errors.firstOrNull()
                            // Example: errors = [item with messages null] and message "m" gives
                            // "m"; with message null as well the text is "".
                            val text = (firstError?.messages?.firstOrNull() ?: message ?: "")
                            val resolvedText = StringResourceResolver.fromNullableString(text)
                            viewModel.postEffect(ShowErrorTextEvent(errors, resolvedText))
                        } else {
                            val title = model.title
                            // A dialog appears only when title or message has text; otherwise
                            // ClearErrorEvent is posted, so an ApiError that carries no text still
                            // posts an effect.
                            val titleVar = if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                ShowErrorDialogEvent(ErrorEvent(title ?: "", message ?: "", null))
                            } else {
                                ClearErrorEvent
                            }
                            viewModel.postEffect(titleVar)
                        }
                    }
                    is ConnectionError -> {
                        val emptyState = ShowEmptyStateEvent
                        viewModel.postEffect(emptyState)
                    }
                    is ServerError -> {
                        val type = (error as ServerError).type
                        when (type) {
                            is NetworkError -> {
                                // Integers 16, 14 and 15 are passed as-is; FetchSignDocument and
                                // SyncPendingDocumentCount use other values for the same subtypes.
                                val action = EmitBackActionContinuation(viewModel, 16)
                                action.invoke()
                            }
                            is TimeoutError -> {
                                val action = EmitBackActionContinuation(viewModel, 14)
                                action.invoke()
                            }
                            is UnknownError -> {
                                val action = EmitBackActionContinuation(viewModel, 15)
                                action.invoke()
                            }
                            else -> {}
                        }
                    }
                    is InternalError -> {}
                    is CircuitBreakerError -> {
                        val retry = ShowRetryEvent
                        viewModel.postEffect(retry)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
        return Unit
    }
}
