package configload

import app.config.CacheDao
import app.error.ConnectionError
import app.error.InternalError
import app.result.DataResult
import app.result.Failure
import app.result.Success
import circuitbreaker2.CircuitBreakerConfigLoader
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The circuit breaker's settings request, as HolderQueryBlock runs it on the IO dispatcher: the
 * loaded config (also stored by the loader), or a failure when the request fails, so that
 * ConfigFetchBlock falls back to the stored values.
 */
class ConfigLoadBlock(
    val cacheDao: CacheDao,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> DataResult<*> {

    override suspend fun invoke(scope: CoroutineScope): DataResult<*> =
        try {
            Success(CircuitBreakerConfigLoader(cacheDao)())
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            Failure<Any>(ConnectionError.INSTANCE)
        } catch (e: Exception) {
            Failure<Any>(InternalError(e))
        }
}
