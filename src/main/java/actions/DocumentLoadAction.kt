/*
 * Fetches one document by id through the view model's profile repository and stores it in the
 * screen state. On failure it emits one UI event through the view model, chosen by the error type.
 * The document passed in is the state's document as it was before the fetch, and it decides
 * whether the fetched one is uploaded afterwards. Nothing happens when the id is null.
 */
package actions

import app.context.ContextProvider
import app.result.Failure
import app.result.Success
import app.error.ApiError
import app.error.ConnectionError
import app.error.ServerError
import app.error.CircuitBreakerError
import app.error.InternalError
import app.error.UnknownError
import app.error.NetworkError
import app.error.TimeoutError
import actions.ActDetailsState as AppState
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowNetworkErrorEvent
import events.ShowRetryEvent
import events.ShowTimeoutErrorEvent
import events.ShowUnknownErrorEvent
import app.payment.ui.ErrorEvent
import ru.selvotec.core_utils.StringResourceResolver
import ru.selvotec.feature_documents_api.domain.model.SignDocument

/**
 * DocumentScreenLoader builds this action from the same state snapshot it uses for the info and
 * save actions, and runs all three concurrently.
 */
class DocumentLoadAction(private val documentId: String?, private val stateHolder: ContextProvider, private val document: SignDocument?, private val viewModel: DocumentViewModel) {
    suspend operator fun invoke() {
        documentId?.let { id ->
            val document = viewModel.profileRepository.fetchDocument(id)
            AppLogger.log("BaseOrbitViewModel", "unwrap: result ", document)
            when (document) {
                is Success -> {
                    val currentDocument = document.value
                    // The cast assumes the holder keeps ActDetailsState; any other state type
                    // throws ClassCastException.
                    stateHolder.reduce { state -> (state as AppState).copy(document = currentDocument) }
                    // Upload only when the state held no document before loading
                    if (this.document == null) {
                        DocumentViewModel.uploadSignedDocument(stateHolder, currentDocument, viewModel)
                    }
                }
                is Failure -> when (val e = document.errorResult) {
                    is ApiError -> {
                        val error = e.error
                        val defaultMessage = error.detail ?: ""
                        val fields = error.fields
                        when {
                            fields != null -> {
                                // Field errors take priority: if fields is present but empty, or
                                // its first entry has no messages, the text falls back to detail,
                                // then to "".
                                val errorMessage = fields.firstOrNull()?.messages?.firstOrNull() ?: defaultMessage
                                viewModel.emit(ShowErrorTextEvent(fields, StringResourceResolver.fromNullableString(errorMessage)))
                            }
                            // Reached only when fields is null; either a non-empty title or a
                            // non-empty detail shows a dialog, with the missing one replaced by
                            // "".
                            error.title.isNullOrEmpty().not() || error.detail.isNullOrEmpty().not() -> {
                                viewModel.emit(ShowErrorDialogEvent(ErrorEvent(title = error.title ?: "", message = error.detail ?: "")))
                            }
                            else -> viewModel.emit(ClearErrorEvent)
                        }
                    }
                    is ConnectionError -> viewModel.emit(ShowEmptyStateEvent)
                    is ServerError -> when (e.type) {
                        is NetworkError -> viewModel.emit(ShowNetworkErrorEvent)
                        is TimeoutError -> viewModel.emit(ShowTimeoutErrorEvent)
                        is UnknownError -> viewModel.emit(ShowUnknownErrorEvent)
                        else -> {}
                    }
                    is InternalError -> {}
                    is CircuitBreakerError -> { viewModel.emit(ShowRetryEvent) }
                    else -> {}
                }
            }
        }
    }
}
