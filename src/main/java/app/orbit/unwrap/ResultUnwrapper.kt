/*
 * Turns the result of host.cacheHolder.execute(false) into state and one-off UI events through the
 * injected StateHost, then pushes the host's state into the Orbit reducer. A Success result casts
 * its value to State and stores it on the host, and an Idle result changes nothing. A Failure
 * sends at most one event, chosen by error kind; InternalError sends none. The final reduce runs
 * after every branch, so a state stored by an earlier call is emitted again even after a failure.
 */
package app.orbit.unwrap

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import events.*
import app.payment.ui.ErrorEvent
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.DataResult
import app.result.Idle
import app.result.Failure
import app.result.Success
import app.polling.LoggingTree
import ru.selvotec.core_utils.StringResourceResolver

/**
 * Unwraps a [DataResult] into UI state updates for base orbit view models.
 * Depends only on [StateHost] to effect changes (no inheritance).
 */
public class ResultUnwrapper<State : Any>(
    private val host: StateHost<State>
) {
    /**
     * Declared on ContextProvider, which is the receiver the trailing reduce call needs.
     */
    public suspend fun ContextProvider.unwrap() {
        val result = host.cacheHolder.execute(false)
        LoggingTree.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> @Suppress("UNCHECKED_CAST") (result.value as State).let { host.state = it }
            is Idle -> Unit
            is Failure -> when (val err = result.errorResult) {
                is ApiError -> {
                    val errorModel = err.error
                    val fields = errorModel.fields
                    val details = errorModel.detail
                    when {
                        fields != null -> {
                            // Field messages win over the detail text. If fields holds one entry
                            // whose messages are ["Too short"], the text is "Too short" even when
                            // detail is set. An empty fields list falls back to detail, then to
                            // "".
                            val message = fields.firstOrNull()?.messages?.firstOrNull() ?: details ?: ""
                            val text = StringResourceResolver.fromNullableString(message)
                            host.sendEvent(ShowErrorTextEvent(fields, text))
                        }
                        // Reached only when fields is null. A dialog shows if title or detail has
                        // text, and either one that is null becomes "".
                        !errorModel.title.isNullOrEmpty() || !details.isNullOrEmpty() -> {
                            val event2 = ShowErrorDialogEvent(
                                ErrorEvent(title = errorModel.title ?: "", message = details ?: "")
                            )
                            host.sendEvent(event2)
                        }
                        else -> host.sendEvent(ClearErrorEvent)
                    }
                }
                is ConnectionError -> host.sendEvent(ShowEmptyStateEvent)
                is InternalError -> Unit
                is ServerError -> when (err.type) {
                    TimeoutError.INSTANCE -> host.sendEvent(ShowTimeoutErrorEvent)
                    is UnknownError -> host.sendEvent(ShowUnknownErrorEvent)
                    NetworkError.INSTANCE -> host.sendEvent(ShowNetworkErrorEvent)
                }
                is CircuitBreakerError -> host.sendEvent(ShowRetryEvent)
            }
        }
        host.state?.let { state ->
            reduce { state }
        }
    }
}
