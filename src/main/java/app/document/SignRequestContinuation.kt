/*
 * Continues a sign request unless it was cancelled. It checks biometric support through the
 * session repository with polling enabled. On success it stores the returned profile id in state,
 * then reads the sign document and continues signing with options. The state provider is used for
 * updating and reading, while options is only passed on to processSignature. Failures are mapped
 * to events or to a sign-state reduction carrying an ErrorType.
 */
package app.document

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.polling.LoggingTree
import app.result.Success
import app.result.Failure
import app.result.Idle
import app.context.ContextProvider
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.payment.ui.ErrorEvent
import session.BiometricSupportChecker
import ru.selvotec.core_utils.toStringSafe
import profile.ProfileModel

internal suspend fun SignDocumentViewModel.handleSignRequest(
    isCancelled: Boolean,
    state: ContextProvider,
    options: ContextProvider
) {
    // A cancelled request returns before any check, so no state change or event is produced.
    if (isCancelled) return

    // No payload is sent, and polling is enabled for the support check.
    val orbitResult = BiometricSupportChecker.checkSupport(
        sessionRepository = sessionRepository,
        payload = null,
        enablePolling = true
    )
    LoggingTree.tree.tag("BaseOrbitViewModel").d("unwrap: result $orbitResult")

    when (orbitResult) {
        is Success -> {
            val res = orbitResult.value as ProfileModel
            // The profile id is written before the document is read, so processSignature runs with
            // state that already holds it.
            state.updateState { Reducer.copy(profileId = res.id) }

            val document = state.resolve().signDocument
            this@handleSignRequest.processSignature(options, document)
        }

        is Idle -> Unit
        is Failure -> when (val domainErrorModel = orbitResult.errorResult) {
            is ApiError -> {
                val errorModel = domainErrorModel.error

                when {
                    // A non-null fields list wins even when empty. Its text is the first field's
                    // first message, else detail, else "".
                    errorModel.fields != null -> {
                        sendEvent(ShowErrorTextEvent(errorModel.fields, (errorModel.fields.firstOrNull()?.messages?.firstOrNull() ?: errorModel.detail ?: "")
                            .toStringSafe()))
                    }

                    // This branch is reached only without fields. It shows a dialog if title or
                    // detail has content, turning a null one into "".
                    !errorModel.title.isNullOrEmpty() || !errorModel.detail.isNullOrEmpty() -> {
                        sendEvent(
                            ShowErrorDialogEvent(
                                ErrorEvent(
                                    title = errorModel.title ?: "",
                                    message = errorModel.detail ?: "",
                                )
                            )
                        )
                    }

                    else -> {
                        sendEvent(ClearErrorEvent)
                    }
                }
            }

            is ConnectionError -> sendEvent(ShowEmptyStateEvent)

            is ServerError -> when (domainErrorModel.type) {
                // Here server errors do not navigate. They are recorded in sign state as an
                // ErrorType.
                NetworkError.INSTANCE -> reduceSignState(ErrorType.NETWORK)
                TimeoutError.INSTANCE -> reduceSignState(ErrorType.TIMEOUT)
                // UnknownError is compared as a value here rather than matched by type.
                UnknownError -> reduceSignState(ErrorType.UNKNOWN)
            }

            // An internal error ends handling without an event or state change.
            InternalError -> Unit
            CircuitBreakerError.INSTANCE -> sendEvent(ShowRetryEvent)
        }
    }
}
