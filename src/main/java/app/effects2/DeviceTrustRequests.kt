package app.effects2

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.ServerError
import app.result.DataResult
import app.result.Failure
import app.result.Success
import errorbase.ChoiceBase
import models.ApiErrorModel
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// The result handling that approveDeviceTrustSuspend and rejectDeviceTrustSuspend are written in.

/** Hands a success's value to [onSuccess] and a failure's error to [onFailure]; a cancelled request does neither. */
internal suspend fun <T> DataResult<T>.unwrap(onSuccess: suspend (T) -> Unit, onFailure: suspend (ChoiceBase) -> Unit) {
    when (this) {
        is Success -> onSuccess(value)
        is Failure -> onFailure(errorResult)
    }
}

/** Each runs [block] only when the error is of its kind. */
internal inline fun ChoiceBase.apiError(block: ApiError.() -> Unit) { if (this is ApiError) block() }
internal inline fun ChoiceBase.connectionError(block: ConnectionError.() -> Unit) { if (this is ConnectionError) block() }
internal inline fun ChoiceBase.serverError(block: ServerError.() -> Unit) { if (this is ServerError) block() }
internal inline fun ChoiceBase.internalError(block: InternalError.() -> Unit) { if (this is InternalError) block() }
internal inline fun ChoiceBase.circuitBreakerError(block: CircuitBreakerError.() -> Unit) { if (this is CircuitBreakerError) block() }

/** The API's error model, as the handlers read it. */
internal val ApiError.body: ApiErrorModel get() = error

/** Orbit's postSideEffect, under the name the requests call it by. */
internal suspend fun ContextProvider.emit(sideEffect: Any) = postSideEffect(sideEffect)
