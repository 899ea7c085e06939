/*
 * Handles an already-fetched signing-status result for the document screen. On success it stores
 * the returned SignDocument in state. It then requests a contract count sync with renewal unless
 * the current profile's employee signature is still IN_PROGRESS, and continues with
 * processSignature on that document. Failures are turned into text, dialog, clear, empty-state or
 * retry events, or an error screen.
 */
package app.document

import app.context.ContextProvider
import app.error.ApiError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.error.CircuitBreakerError
import app.polling.LoggingTree
import app.result.DataResult
import app.result.Failure
import app.result.Idle
import app.result.Success
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.payment.ui.DocumentCountSync
import app.payment.ui.ErrorEvent
import ru.selvotec.core_utils.toStringSafe
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.SigningStatus
import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester.DocumentType

internal suspend fun SignDocumentViewModel.handleSignStatus(
    orbitResult: DataResult<Any>,
    options: ContextProvider
) {
    LoggingTree.tree.tag("BaseOrbitViewModel").d("unwrap: result $orbitResult")

    when (orbitResult) {
        is Success -> {
            val document = orbitResult.value as SignDocument
            // State is updated before the check, and processSignature receives the document
            // directly rather than re-reading it.
            options.updateState(SetSignDocumentReducer(document))
            // A missing signature for profileId yields a null status, which differs from
            // IN_PROGRESS, so the sync is sent. For example, a status of IN_PROGRESS skips it,
            // while a null or any other status triggers it.
            if (document.findEmployeeSignatureByUserId(options.resolve<DocumentDetailsState>().profileId)?.status != SigningStatus.IN_PROGRESS) {
                DocumentCountSync.sendRequest(type = DocumentType.CONTRACT, isShouldRenew = true)
            }
            // Runs whether or not the sync request was sent.
            processSignature(options, document)
        }

        is Idle -> Unit
        is Failure -> when (val domainErrorModel = orbitResult.errorResult) {
            is ApiError -> {
                val errorModel = domainErrorModel.error

                when {
                    // Fields take priority. The text falls back from the first field's first
                    // message to detail to "".
                    errorModel.fields != null -> sendEvent(ShowErrorTextEvent(errorModel.fields, (errorModel.fields.firstOrNull()?.messages?.firstOrNull() ?: errorModel.detail ?: "").toStringSafe()))

                    // A dialog appears when title or detail is non-empty, with "" substituted for
                    // whichever is null.
                    !errorModel.title.isNullOrEmpty() || !errorModel.detail.isNullOrEmpty() -> sendEvent(
                        ShowErrorDialogEvent(
                            ErrorEvent(
                                title = errorModel.title ?: "",
                                message = errorModel.detail ?: "",
                            )
                        )
                    )

                    else -> sendEvent(ClearErrorEvent)
                }
            }

            is ConnectionError -> sendEvent(ShowEmptyStateEvent)

            is ServerError -> when (domainErrorModel.type) {
                // Server error types map to navigation to the matching error screen.
                NetworkError.INSTANCE -> goToNetworkError()
                TimeoutError.INSTANCE -> goToTimeoutError()
                is UnknownError -> goToUnknownError()
            }

            is InternalError -> Unit
            // The circuit-breaker error is matched as a single instance and offers a retry.
            CircuitBreakerError.INSTANCE -> sendEvent(ShowRetryEvent)
        }
    }
}
