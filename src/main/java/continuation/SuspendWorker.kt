/*
 * Runs a suspend block and turns its outcome into a DataResult, so callers branch on a result type
 * instead of catching exceptions. A non-null value becomes Success, a null value becomes Idle, and
 * a retrofit Response that reports failure becomes a Failure built by ErrorMapper. Thrown errors
 * are printed and sorted into connection, circuit-breaker, HTTP, cancellation and internal cases.
 * Cancellation yields Idle, and every other case is wrapped in Failure.
 */
package continuation

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import retrofit2.Response as CallbackResponse
import retrofit2.HttpException as HttpStatusException
import app.result.DataResult
import app.result.Failure
import app.result.Idle
import app.result.Success
import mapper.ErrorMapper
import circuitbreaker.CircuitBreakerOpenException
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_GATEWAY_TIMEOUT
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

abstract class SuspendWorker {
    /**
     * One mapper per worker instance, used both for unsuccessful Responses and for HTTP error
     * bodies.
     */
    private val errorMapper = ErrorMapper()

    /**
     * Catches every Throwable from block, so it never rethrows a failure. Note that a null value
     * and a cancellation both end as Idle, not Failure.
     */
    suspend fun <T> safeCall(block: suspend () -> T): DataResult<T> =
        try {
            val response = block()
            if (response is CallbackResponse<*> && !response.isSuccessful) {
                // A Response that is not successful becomes a Failure even though
                // nothing was thrown.
                Failure(errorMapper.mapError(response))
            } else
            response?.let { Success<T>(it) } ?: Idle.INSTANCE as DataResult<T>
        } catch (e: Throwable) {
            // Every caught throwable is printed before it is classified, cancellations included.
            e.printStackTrace()
            // The when yields an error value or null. Null, from a CancellationException, falls
            // through to Idle. Any error value is wrapped in Failure.
            when (e) {
                is SSLException -> ConnectionError.INSTANCE
                is UnknownHostException -> ConnectionError.INSTANCE
                is SocketException -> ConnectionError.INSTANCE
                is SocketTimeoutException -> ConnectionError.INSTANCE
                is CircuitBreakerOpenException -> CircuitBreakerError.INSTANCE
                is HttpStatusException -> e.response().let { responseData ->
                    if (e.code() in HTTP_BAD_REQUEST until HTTP_GATEWAY_TIMEOUT) {
                        // The range is 400 up to 503. For example, 401 gives ServerError with
                        // NetworkError, 429 gives ServerError with TimeoutError, and 404 or 500
                        // give ApiError from the mapped body. A code of 504 or higher, or below
                        // 400, gives ServerError with UnknownError carrying the request URL, which
                        // is null if there is no response.
                        val data = errorMapper.mapResponse(responseData?.errorBody())
                        when (e.code()) {
                            HTTP_UNAUTHORIZED -> ServerError(NetworkError.INSTANCE, e)
                            429 -> ServerError(TimeoutError.INSTANCE, e)
                            else -> ApiError(errorMapper.apiModule.toModel(data))
                        }
                    } else ServerError(
                        UnknownError(responseData?.raw()?.request?.url?.toString()),
                        e
                    )
                }
                is CancellationException -> null
                else -> InternalError(e)
            }?.let { Failure<T>(it) } ?: Idle.INSTANCE as DataResult<T>
        }

}
