package continuation

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.network.callbacks.CallbackResponse
import app.network.callbacks.HttpStatusException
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
    private val errorMapper = ErrorMapper()

    suspend fun safeCall(block: suspend () -> Any?) =
        try {
            val response = block()
            if (response is CallbackResponse) {
                // A CallbackResponse whose request is not ready becomes a Failure even though
                // nothing was thrown.
                if (response.request.ready.not()) return Failure(errorMapper.mapError(response))
            }
            // A null result becomes Idle, never Success(null).
            response?.let(::Success) ?: Idle
        } catch (e: Throwable) {
            e.printStackTrace()
            // Cancellation maps to null, so it ends as Idle rather than a Failure and is not
            // rethrown.
            when (e) {
                is SSLException -> ConnectionError
                is UnknownHostException -> ConnectionError
                is SocketException -> ConnectionError
                is SocketTimeoutException -> ConnectionError
                is CircuitBreakerOpenException -> CircuitBreakerError
                is HttpStatusException -> e.response.let { responseData ->
                    if (e.code in HTTP_BAD_REQUEST until HTTP_GATEWAY_TIMEOUT) {
                        // Only codes 400 through 503 parse the body; 504 and above fall to
                        // UnknownError carrying the request URL.
                        val data = errorMapper.mapResponse(responseData?.body)
                        when (e.code) {
                            HTTP_UNAUTHORIZED -> ServerError(NetworkError, cause = e)
                            // 429 is reported as a timeout rather than an ApiError.
                            429 -> ServerError(TimeoutError, cause = e)
                            else -> ApiError(errorMapper.apiModule.toModel(data))
                        }
                    } else ServerError(
                        code = UnknownError(url = responseData?.request?.url),
                        cause = e
                    )
                }
                is CancellationException -> null
                else -> InternalError(e)
            }?.let(::Failure) ?: Idle
        }

}
