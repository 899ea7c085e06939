/*
 * Reloads the document that the current DocumentDetailsState points at and turns the fetch outcome
 * into either a reducer intent or one UI effect. The ws scope is not read; state comes from the
 * ContextProvider given at construction. A Success value goes into SetSignDocumentReducer. A
 * Failure is matched on its error type, and a ServerError is split again by its type into
 * EmitBackActionContinuation calls. InternalError, other error types and results that are neither
 * Success nor Failure post nothing.
 */
package app.document

import app.context.ContextProvider
import app.documents.BalanceRepository
import app.result.Failure
import app.result.Success
import app.payment.ui.ErrorEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowEmptyStateEvent
import events.ShowRetryEvent
import events.ClearErrorEvent
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.orbit.unwrap.HashCombiner
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

// Reloads the current sign document and applies it, or posts an error effect.
internal class FetchSignDocument(
    private val viewModel: SignDocumentViewModel,
    private val context: ContextProvider,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ws: CoroutineScope) {
        val repository = viewModel.documentRepository
        // This cast throws ClassCastException unless the provider currently resolves to a
        // DocumentDetailsState, so call this only while that state is held.
        val signDocument = (context.resolve() as DocumentDetailsState).signDocument
        val documentId = signDocument.id
        // The repository must be a BalanceRepository or the cast throws; fetch suspends until a
        // result exists.
        val result = (repository as BalanceRepository).fetch(documentId)
        val logger = Timber.Forest
        // Every result is logged at debug level before branching, so failures that post nothing
        // still leave a trace.
        logger.d(HashCombiner.format(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val document = (result as Success).value as SignDocument
                // The 5 is passed through unchanged; SyncPendingDocumentCount builds the same
                // reducer with 4.
                val reducer = SetSignDocumentReducer(document, 5)
                ResultChecks.intent(context, reducer)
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
                            // Fallback chain: with errors = [] there is no first error, so
                            // model.message is used; if that is null too, the text is "".
                            val text = (firstError?.messages?.firstOrNull() ?: message ?: "")
                            val resolvedText = StringResourceResolver.fromNullableString(text)
                            viewModel.postEffect(ShowErrorTextEvent(errors, resolvedText))
                        } else {
                            val title = model.title
                            // One non-empty field is enough: title null and message "x" gives a
                            // dialog titled "" with text "x"; both null or empty clears the error
                            // instead.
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
                                // Each ServerError subtype passes its own integer, here 24, 22 and
                                // 23; other ServerError types do nothing.
                                val action = EmitBackActionContinuation(viewModel, 24)
                                action.invoke()
                            }
                            is TimeoutError -> {
                                val action = EmitBackActionContinuation(viewModel, 22)
                                action.invoke()
                            }
                            is UnknownError -> {
                                val action = EmitBackActionContinuation(viewModel, 23)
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
