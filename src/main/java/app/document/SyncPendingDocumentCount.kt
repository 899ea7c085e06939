/*
 * Shows the archive loader, sends a CONTRACT count sync request, then refetches the current sign
 * document and maps the outcome like FetchSignDocument. A Success sends SetSignDocumentReducer
 * with 4, and a Failure posts one error effect or an EmitBackActionContinuation call. Whatever the
 * outcome, the state is then reduced to DocumentState and the archive loader is hidden. The second
 * constructor drops its Continuation argument, so both constructors yield the same action.
 */
package app.document

import app.context.ContextProvider
import app.documents.BalanceRepository
import app.result.Failure
import app.result.Success
import app.payment.ui.DocumentCountSync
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
import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester.DocumentType
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import timber.log.Timber
import kotlin.coroutines.Continuation

// Requests a contract count sync, reloads the sign document and reduces to DocumentState afterwards.
internal class SyncPendingDocumentCount(
    private val viewModel: SignDocumentViewModel,
) : suspend (ContextProvider) -> Unit {
    /** As the rejection screen's result listener (ResultListenerRegistrar 0) launches it. */
    constructor(viewModel: SignDocumentViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(context: ContextProvider) {
        val showLoading = DocumentDetailsReducer.showArchiveLoading
        // The loader intent goes out before any suspension, so it stays visible through the sync
        // request and the fetch.
        ResultChecks.intent(context, showLoading)
        val documentType = DocumentType.CONTRACT
        // The request is sent before the fetch and its result is not awaited or checked here; the
        // true flag is passed through unchanged.
        DocumentCountSync.sendRequest(documentType, true)
        val repository = viewModel.documentRepository
        // The precondition is the same as in FetchSignDocument: the provider must resolve to a
        // DocumentDetailsState or the cast throws.
        val sign = (context.resolve() as DocumentDetailsState).signDocument
        val documentId = sign.id
        // The repository must be a BalanceRepository or the cast throws.
        val result = (repository as BalanceRepository).fetch(documentId)
        val logger = Timber.Forest
        logger.d(HashCombiner.format(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val document = (result as Success).value as SignDocument
                // The 4 is passed through unchanged and differs from the 5 used by
                // FetchSignDocument.
                val reducer = SetSignDocumentReducer(document, 4)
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
                            // Example: errors = [] and message null gives "", which still goes to
                            // fromNullableString and then into ShowErrorTextEvent.
                            val text = (firstError?.messages?.firstOrNull() ?: message ?: "")
                            val resolvedText = StringResourceResolver.fromNullableString(text)
                            viewModel.postEffect(ShowErrorTextEvent(errors, resolvedText))
                        } else {
                            val title = model.title
                            // Example: title "t" with message null gives a dialog with text "";
                            // both empty posts ClearErrorEvent.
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
                                // The integers 20, 18 and 19 are passed as-is; ServerError types
                                // other than these three post nothing.
                                val action = EmitBackActionContinuation(viewModel, 20)
                                action.invoke()
                            }
                            is TimeoutError -> {
                                val action = EmitBackActionContinuation(viewModel, 18)
                                action.invoke()
                            }
                            is UnknownError -> {
                                val action = EmitBackActionContinuation(viewModel, 19)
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
        val documentState = DocumentState
        // This reduce runs after every branch, including after the SetSignDocumentReducer intent
        // on success, so DocumentState is always applied last. An exception thrown earlier skips
        // it.
        ResultChecks.reduce(context, documentState)
        // The loader shown at the start goes at the end.
        val hideLoading = DocumentDetailsReducer.hideArchiveLoading
        ResultChecks.intent(context, hideLoading)
        return Unit
    }
}
