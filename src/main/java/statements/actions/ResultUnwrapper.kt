package statements.actions

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.ServerError
import app.error.NetworkError as ServiceUnavailableError
import app.error.TimeoutError
import app.error.UnknownError
import events.ShowRetryEvent as CircuitBreakerMessage
import events.ShowEmptyStateEvent as ConnectionErrorMessage
import app.polling.LoggingTree
import app.result.DataResult
import app.result.Idle
import app.result.Failure
import app.result.Success

/**
 * Loads the vacation info with the given agent (the cache key) and routes the result to the state or to the view
 * model's error handlers.
 */
class ResultUnwrapper(
    private val viewModel: StatementTemplatesViewModel,
    private val cacheKey: String
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider): Unit = scope.contextScope {
        // The cache key is passed straight to the vacation info load; the agent selection flow passes the
        // agent id here.
        val result = viewModel.loadVacationInfo(cacheKey)
        LoggingTree.tag("BaseOrbitViewModel").d("unwrap: result $result")
        // Only Success changes state; Idle and most failures leave it untouched.
        when (result) {
            is Success -> dispatchName(result.value)
            is Failure -> when (val error = result.errorResult) {
                is ConnectionError -> viewModel.emitError(ConnectionErrorMessage)
                is ServerError -> {
                    // Each server error type maps to its own view model callback rather than a
                    // shared message.
                    when (error.type) {
                        is TimeoutError -> viewModel.onTimeout()
                        is UnknownError -> viewModel.onUnknown()
                        is ServiceUnavailableError -> viewModel.onServiceUnavailable()
                    }
                }
                is InternalError -> {
                }
                is CircuitBreakerError -> viewModel.emitError(CircuitBreakerMessage)
                // todo do nothing for template work
                is ApiError -> {
                }
            }
            is Idle -> Unit
        }
    }
}
