package ui

import okhttp3.Request
import retrofit2.Invocation

/** What the circuit breaker reads of a request. */
object RequestInfo {
    /** The request's path, the endpoint its completions are logged under. */
    @JvmStatic
    fun getEndpoint(request: Request): String = request.url.encodedPath

    /**
     * The breaker a request counts against: the Retrofit API that made it (one group of endpoints),
     * or the host for a request that no API made.
     */
    @JvmStatic
    fun circuitBreakerId(request: Request): String =
        request.tag(Invocation::class.java)?.method()?.declaringClass?.simpleName ?: request.url.host
}
