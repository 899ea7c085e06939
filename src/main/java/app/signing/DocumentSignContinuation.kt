/*
 * Loads the user profile, then repeatedly reloads the statement until it names a document to sign,
 * fetches and downloads that document, and turns the downloaded file into attachments. State is
 * shared through the provider: each fetch result is written with reduce, and later steps read it
 * back with resolve. A failed profile fetch does not stop the flow, but the download runs only
 * after a document fetch succeeds. Every failed result goes through handleFailure, which turns the
 * error type into a UI event or one of three callbacks.
 */
package app.signing

import actions.SetSignDocumentReducer
import android.net.Uri
import app.context.ContextProvider
import app.document.DocumentDetailsUpdater
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.polling.LoggingTree
import app.result.Failure
import app.result.Success
import app.payment.ui.ErrorEvent as ErrorDialogData
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import kotlinx.coroutines.delay
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import techsupport2.TicketReducer
import app.documents.downloadDocument
import org.orbitmvi.orbit.syntax.simple.reduce
import app.chat.message

class DocumentSignContinuation(
    private val viewModel: StatementAttachmentsViewModel,
    private val timeoutMillis: Long,
) {
    suspend operator fun invoke(provider: ContextProvider) {
        val state = provider.resolve() as StatementDetailsState
        // Only an explicit true stops the call; a null or false loading flag lets it continue.
        if (state.isStatementLoading == true) return

        val profileResult = viewModel.sessionRepository.getProfile()
        LoggingTree.d("BaseOrbitViewModel", "unwrap: result ", profileResult)
        // Either way, execution continues to the statement loop, so a profile failure only reports
        // the error.
        when (profileResult) {
            is Success -> provider.reduce(DocumentDetailsUpdater(profileResult.value, 7))
            is Failure -> handleFailure(
                viewModel,
                profileResult.errorResult,
                onTimeout = ErrorAction(viewModel, 7),
                onUnknown = ErrorAction(viewModel, 8),
                onNetworkError = ErrorAction(viewModel, 9),
            )
            else -> Unit
        }

        // This is assigned only just before the break, and the loop has no other exit, so it is
        // always set by the time the download runs.
        val signDocument: SignDocument
        // Reload the statement until it references a document to sign.
        while (true) {
            // The beforeFetch and afterFetch reducers wrap each statement request, and afterFetch
            // runs whether the request succeeded or failed.
            provider.reduce(StatementReducers.beforeFetch)
            val statementResult = viewModel.repository.getStatement(viewModel.statement.id)
            LoggingTree.d("BaseOrbitViewModel", "unwrap: result ", statementResult)
            when (statementResult) {
                is Success -> viewModel.updateStatement(provider, statementResult.value)
                is Failure -> handleFailure(
                    viewModel,
                    statementResult.errorResult,
                    onTimeout = ErrorAction(viewModel, 11),
                    onUnknown = ErrorAction(viewModel, 12),
                    onNetworkError = ErrorAction(viewModel, 13),
                )
                else -> Unit
            }
            provider.reduce(StatementReducers.afterFetch)

            // The state is read again so the id comes from the statement that updateStatement has
            // just stored, not from the snapshot taken at entry.
            val documentId = (provider.resolve() as StatementDetailsState).statement.documentId
            // There is no attempt limit: a null or empty id waits timeoutMillis and reloads the
            // statement, indefinitely.
            if (!documentId.isNullOrEmpty()) {
                val documentDetailsResult =
                    viewModel.profileRepository.getSignDocument(documentId)
                LoggingTree.d("BaseOrbitViewModel", "unwrap: result ", documentDetailsResult)
                if (documentDetailsResult is Success) {
                    signDocument = documentDetailsResult.value
                    provider.reduce(SetSignDocumentReducer(signDocument, 7))
                    break
                }
                if (documentDetailsResult is Failure) {
                    handleFailure(
                        viewModel,
                        documentDetailsResult.errorResult,
                        onTimeout = ErrorAction(viewModel, 15),
                        onUnknown = ErrorAction(viewModel, 4),
                        onNetworkError = ErrorAction(viewModel, 5),
                    )
                    // After a failed document fetch, this pause comes before the statement is
                    // requested again.
                    delay(timeoutMillis)
                }
            } else {
                // A missing id waits here; a failed document fetch waits after its failure is
                // handled.
                delay(timeoutMillis)
            }
        }

        val signDocumentResult = viewModel.profileRepository.downloadDocument(signDocument)
        LoggingTree.d("BaseOrbitViewModel", "unwrap: result ", signDocumentResult)
        when (signDocumentResult) {
            is Success -> {
                // Only the first element of the returned pair, the file, is used here.
                val file = signDocumentResult.value.first
                val fileUri = Uri.fromFile(file)
                val result = viewModel.attachments.createAttachments(fileUri, signDocument.name)
                provider.reduce(TicketReducer(result, 12))
            }
            is Failure -> handleFailure(
                viewModel,
                signDocumentResult.errorResult,
                onTimeout = ErrorAction(viewModel, 16),
                onUnknown = ErrorAction(viewModel, 17),
                onNetworkError = ErrorAction(viewModel, 18),
            )
            else -> Unit
        }
    }

    /**
     * The error is typed Any, so only the listed types are handled, and any other value produces
     * no event.
     */
    private fun handleFailure(
        target: StatementAttachmentsViewModel,
        error: Any,
        onTimeout: () -> Unit,
        onUnknown: () -> Unit,
        onNetworkError: () -> Unit,
    ) {
        // Each of the three server error types calls its own callback; any other type is ignored.
        fun handleServerError(serverError: ServerError) {
            when (serverError.type) {
                is NetworkError -> onNetworkError()
                is UnknownError -> onUnknown()
                is TimeoutError -> onTimeout()
                else -> { }
            }
        }

        // This when is used as a statement, so it needs no else branch.
        when (error) {
            is ApiError -> {
                val apiError = error.error
                val fields = apiError.fields
                val message = apiError.message
                if (fields != null) {
                    // Picks the first message of the first field, then the API message, then an
                    // empty string. For example, an empty fields list gives null from firstOrNull,
                    // so the message is used.
                    val field = fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                    target.sendEvent(ShowErrorTextEvent(fields, StringResourceResolver.fromNullableString(field)))
                } else {
                    val title = apiError.title
                    // A dialog is shown if either part is non-empty; a missing part is shown as an
                    // empty string.
                    if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                        target.sendEvent(ShowErrorDialogEvent(ErrorDialogData(title ?: "", message ?: "")))
                    } else {
                        // With neither a title nor a message to show, the error display is cleared
                        // instead.
                        target.sendEvent(ClearErrorEvent)
                    }
                }
            }
            is ConnectionError -> {
                target.sendEvent(ShowEmptyStateEvent)
            }
            is CircuitBreakerError -> {
                target.sendEvent(ShowRetryEvent)
            }
            is ServerError -> {
                handleServerError(error)
            }
            is InternalError -> {
            }
        }
    }
}
