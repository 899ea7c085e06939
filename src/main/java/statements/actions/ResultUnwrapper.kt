package statements.actions

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.ServerError
import app.error.ServiceUnavailableError
import app.error.TimeoutError
import app.error.UnknownError
import app.messages.CircuitBreakerMessage
import app.messages.ConnectionErrorMessage
import app.polling.LoggingTree
import app.result.DataResult
import app.result.Idle
import app.result.Failure
import app.result.Success

/**
 * Loads the profile for the given cache key and routes the result to the state or to the view
 * model's error handlers.
 */
class ResultUnwrapper(
    private val viewModel: StatementTemplatesViewModel,
    private val cacheKey: String
) {
    suspend operator fun ContextProvider.invoke() = contextScope {
        // The cache key is passed straight to loadProfile; the agent selection flow passes the
        // agent id here.
        val result = with(viewModel.balanceRepository) { fetchProfile { loadProfile(cacheKey) } }
        LoggingTree.tag("BaseOrbitViewModel").d("unwrap: result $result")
        // Only Success changes state; Idle and most failures leave it untouched.
        when (result) {
            is Success -> dispatchName(result.value)
            is Failure -> when (result.errorResult) {
                is ConnectionError -> viewModel.emitError(ConnectionErrorMessage)
                is ServerError -> {
                    // Each server error type maps to its own view model callback rather than a
                    // shared message.
                    when (result.errorResult.type) {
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
