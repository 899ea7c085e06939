/*
 * Submits the email from EmailEditingState through the repository's updateEmail, between the
 * loginLoadingStart and loginLoadingEnd reductions. Success posts the
 * NavigatedBackWithRefreshRequest side effect. An API error puts the first message of the field
 * named "email" into state through PayslipsAction. Connection, server and circuit-breaker failures
 * are routed as in the profile load, but with different ErrorAction values.
 */
package app.auth

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ShowEmptyStateEvent
import events.ShowRetryEvent
import timber.log.Timber
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.retry.PayslipsAction
import app.ui.mappers.ErrorAction
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Выполняет вход с адресом из состояния и обрабатывает результат:
 * - при успехе — side effect RefreshRequest;
 * - при ошибке API — сообщение ошибки поля «email»;
 * - при ошибке соединения — empty state;
 * - при серверной ошибке — обработчик по типу ошибки;
 * - CircuitBreakerError — блок retry.
 */
internal class ResultRouter(private val viewModel: AuthViewModel) {
    suspend operator fun ContextProvider.invoke() {
        reduce(FileInfo.loginLoadingStart)
        // The email is read once from resolve<EmailEditingState>() before the request is sent.
        val result = viewModel.repository.updateEmail(email = resolve<EmailEditingState>().email)
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> postSideEffect(NavigatedBackWithRefreshRequest.instance)
            is Failure -> {
                when (val error = result.errorResult) {
                    is ApiError -> {
                        // The state change for an API error is made inside viewModel.intent rather
                        // than directly in this context.
                        viewModel.intent(true) {
                            // Only a field named exactly "email" counts. If fields is null, no
                            // such field exists, or it has no messages, PayslipsAction receives
                            // null, since there is no fallback to detail here.
                            val message = error.error.fields?.find { it.name == "email" }?.messages?.firstOrNull()
                            reduce(PayslipsAction(message, 2))
                        }
                    }

                    is ConnectionError -> viewModel.launchTask(ShowEmptyStateEvent)
                    is ServerError -> {
                        val onTimeout = ErrorAction(viewModel, 18)
                        val onUnknown = ErrorAction(viewModel, 19)
                        val onNetwork = ErrorAction(viewModel, 20)
                        // Only the handler matching error.type runs, and any other type does
                        // nothing.
                        when (error.type) {
                            is NetworkError -> onNetwork()
                            is TimeoutError -> onTimeout()
                            is UnknownError -> onUnknown()
                        }
                    }

                    is InternalError -> Unit
                    is CircuitBreakerError -> viewModel.launchTask(ShowRetryEvent)
                }
            }

            // Idle dispatches nothing, and the loading end below still runs.
            Idle.INSTANCE -> Unit
        }
        reduce(FileInfo.loginLoadingEnd)
    }
}
