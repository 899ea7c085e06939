/*
 * Holds the pending-document-count screen state and turns repository load results into state
 * changes or error events. The container starts with an empty list and LOADED state, and its
 * creation lambda runs initialLoad. initialLoad, refresh and RefreshSyncAction all go through
 * syncDocumentCount, which reduces with the loaded value and requests a contract sync on success,
 * or maps the failure kind to a UI event or handler.
 */
package app.sync2

import circuit.breaker.CacheHolder
import app.context.ContextProvider
import app.documents.BalanceRepository
import app.identification.IdentificationViewModel
import app.payment.ui.ErrorEvent as DialogContent
import app.payment.ui.DocumentCountSync
import app.polling.LoggingTree
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.NetworkError as ConnectionError
import app.error.InternalError
import app.error.ServerError as NetworkError
import app.error.ConnectionError as ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.settings.SessionHolder
import app.dispatch2.MultiplexLambda as EmitSignActionContinuation
import app.resources.CoroutineLaunchers
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester.DocumentType
import ru.selvotec.core.presentation.model.LoadingState
import ui.holder.SourceHolder
import events.ShowErrorTextEvent
import events.ShowErrorDialogEvent
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowRetryEvent
import ru.selvotec.core_utils.fromNullableString

class PendingDocumentCountViewModel(
    private val repository: BalanceRepository,
    @JvmField val resultHandler: SourceHolder,
    circuitBreaker: CacheHolder,
) : IdentificationViewModel(circuitBreaker), SessionHolder {

    override fun getSession() = session
    private val session = CoroutineLaunchers.createContainer(this, PendingDocumentCountState(emptyList<Any>(), LoadingState.LOADED)) {
        initialLoad(this)
    }

    suspend fun syncDocumentCount(context: ContextProvider, refresh: Boolean) {
        // refresh is passed straight to the repository: initialLoad sends false, while refresh and
        // RefreshSyncAction send true.
        val result = repository.load(refresh)

        LoggingTree.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success<*> -> {
                // On success, state is reduced with the loaded value first, and only then is a
                // CONTRACT count sync requested without forcing it.
                context.reduce(EmitSignActionContinuation(this, 1, result.value))
                DocumentCountSync.sendRequest(DocumentType.CONTRACT, forceRefresh = false)
            }

            is Idle<*> -> Unit

            is Failure<*> -> {
                // Idle and InternalError cause no state change and no event.
                when (val errorResult = result.errorResult) {
                    is ApiError -> {
                        val errorModel = errorResult.error
                        val fields = errorModel.fields
                        val detail = errorModel.detail ?: ""
                        if (fields != null) {
                            // With field errors, the text is the first message of the first field,
                            // falling back to detail and then to an empty string; for example,
                            // fields=[] with detail "X" gives "X".
                            val detailStr =
                                fields.firstOrNull()?.messages?.firstOrNull() ?: errorModel.detail ?: ""
                            showError(ShowErrorTextEvent(fields, fromNullableString(detailStr)))
                        } else {
                            // Without fields, a dialog appears if either title or detail has text,
                            // and a null title becomes an empty string; if both are empty, the
                            // error is cleared instead.
                            if (!errorModel.title.isNullOrEmpty() || detail.isNotEmpty()) {
                                showError(ShowErrorDialogEvent(DialogContent(errorModel.title ?:"", detail)))
                            } else {
                                showError(ClearErrorEvent)
                            }
                        }
                    }

                    is ServerError -> {
                        // This error kind shows the empty state rather than an error message.
                        showError(ShowEmptyStateEvent)
                    }

                    is NetworkError -> {
                        // Each network error type sends its own event.
                        when (errorResult.type) {
                            is ConnectionError -> onNetworkUnavailable()
                            is TimeoutError -> onTimeout()
                            is UnknownError -> onUnknownError()
                        }
                    }

                    is InternalError -> Unit

                    is CircuitBreakerError -> {
                        // A circuit breaker failure offers a retry instead of error text.
                        showError(ShowRetryEvent)
                    }
                }
            }
        }
    }
}
