package app.referrals2

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.DataResult
import app.result.Failure
import app.result.Idle
import app.result.Success
import errorbase.ChoiceBase
import models.ApiErrorModel

/** A request's result, one branch a kind, in the form the invitees screen's requests read it. */
internal suspend fun <T> DataResult<T>.unwrap(
    loading: () -> Unit,
    success: suspend (T) -> Unit,
    error: suspend (ChoiceBase) -> Unit,
) {
    when (this) {
        is Success -> success(value)
        is Failure -> error(errorResult)
        is Idle -> loading()
    }
}

/** A failed request's error, one branch a kind (an unauthorized answer is left to the session). */
internal fun ChoiceBase.unwrap(
    api: (ApiErrorModel) -> Unit,
    connection: () -> Unit,
    server: ServerError.() -> Unit,
    internal: () -> Unit,
    cb: () -> Unit,
) {
    when (this) {
        is ApiError -> api(error)
        is ConnectionError -> connection()
        is ServerError -> server()
        is InternalError -> internal()
        is CircuitBreakerError -> cb()
    }
}

/** A server error, one branch a kind. */
internal fun ServerError.unwrap(networkError: () -> Unit, timeoutError: () -> Unit, unknownError: () -> Unit) {
    when (type) {
        is NetworkError -> networkError()
        is TimeoutError -> timeoutError()
        is UnknownError -> unknownError()
    }
}
