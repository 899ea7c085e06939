package app.errors

/*
 * The failures of a repository call (SuspendWorker.safeCall) under the names the orders map reads
 * them by.
 */

/** An error the screen does not show (InternalError). */
typealias SilentError = app.error.InternalError

/** No connection: the screen shows its empty state (ConnectionError). */
typealias NotFoundError = app.error.ConnectionError

/** The circuit breaker is open: the screen offers a retry (CircuitBreakerError). */
typealias AccessError = app.error.CircuitBreakerError

/** An HTTP failure with its [app.error.ServerError.type]. */
typealias HttpError = app.error.ServerError

/** The server's error body: its fields, title and detail (ApiError). */
typealias BackendError = app.error.ApiError

/** The types of an [HttpError], in the order ServerError is given them (401, 429, 504 and above). */
typealias ConnectionErrorType = app.error.NetworkError
typealias AuthErrorType = app.error.TimeoutError
typealias ForbiddenErrorType = app.error.UnknownError

/*
 * The same failures under the names the full name screen's load (app.injection.ResultUnwrapCoroutine)
 * gives them, in the order its siblings (UnwrapResultHandler, UnwrapResult) test them.
 */
typealias NoConnectionError = app.error.ConnectionError
typealias ServiceError = app.error.ServerError
typealias CancelledError = app.error.InternalError
typealias UnauthorizedError = app.error.CircuitBreakerError
typealias ServerErrorType = app.error.NetworkError
typealias ClientErrorType = app.error.TimeoutError
typealias AccessErrorType = app.error.UnknownError

