/*
 * Requests signing of the document held in DocumentDetailsState and turns the repository's result
 * into state, events or navigation on the given view model. A Success value goes to
 * processSignatureResult. A Failure is routed by error kind to a text, dialog, clear, empty-state
 * or retry event, an error screen, or DocumentClosedSideEffect. Two reduce calls bracket the
 * request: one runs before it and one after the result is handled.
 */
package app.document

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import app.error.ApiError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.error.CircuitBreakerError
import app.polling.LoggingTree
import app.result.Failure
import app.result.Idle
import app.result.Success
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.payment.ui.ErrorEvent
import app.documents.state.SignatureResult
import ru.selvotec.core_utils.toStringSafe

internal suspend fun ContextProvider.loadDocumentFlow(
    viewModel: SignDocumentViewModel
) {
    reduce(Reducer.clearRejectionUpdate)
    // The document is read from state at call time, after the first reduce has been applied.
    val document = resolve<DocumentDetailsState>().signDocument
    val orbitResult = viewModel.signingRepository.execute(document)
    LoggingTree.tree.tag("BaseOrbitViewModel").d("unwrap: result $orbitResult")

    when (orbitResult) {
        is Success -> {
            // The Success value is cast to SignatureResult and handed on with this context
            // provider.
            val signatureResult = orbitResult.value as SignatureResult
            viewModel.processSignatureResult(this, signatureResult)
        }

        is Idle -> Unit
        is Failure -> when (val domainErrorModel = orbitResult.errorResult) {
            is ApiError -> {
                val errorModel = domainErrorModel.error

                when {
                    // Field errors take priority over title and detail. The message is the first
                    // message of the first field, else detail, else "". For example, fields with a
                    // first message "Required" and detail "Bad" give "Required". An empty fields
                    // list still takes this branch and falls back to "Bad".
                    errorModel.fields != null -> viewModel.sendEvent(
                        ShowErrorTextEvent(
                            errorModel.fields, (errorModel.fields.firstOrNull()
                                ?.messages?.firstOrNull() ?: errorModel.detail ?: "").toStringSafe()
                        )
                    )

                    // A dialog is shown when either title or detail is non-empty, and the missing
                    // one becomes "".
                    !errorModel.title.isNullOrEmpty() || !errorModel.detail.isNullOrEmpty() -> viewModel.sendEvent(
                        ShowErrorDialogEvent(
                            ErrorEvent(
                                title = errorModel.title ?: "",
                                message = errorModel.detail ?: "",
                            )
                        )
                    )

                    else -> viewModel.sendEvent(ClearErrorEvent)
                }
            }

            is ConnectionError -> viewModel.sendEvent(ShowEmptyStateEvent)

            is ServerError -> when (domainErrorModel.type) {
                // Each ServerError type leads to its own error screen on the view model.
                NetworkError.INSTANCE -> viewModel.goToNetworkError()
                TimeoutError.INSTANCE -> viewModel.goToTimeoutError()
                is UnknownError -> viewModel.goToUnknownError()
            }

            is InternalError -> postSideEffect(DocumentClosedSideEffect)
            CircuitBreakerError.INSTANCE -> viewModel.sendEvent(ShowRetryEvent)
        }
    }
    // Runs after every handled outcome, including Idle and each failure branch.
    reduce(Reducer.setRejectionUpdate)
}
