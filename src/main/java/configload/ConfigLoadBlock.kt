package configload

import app.config.CacheDao
import app.network3.CircuitBreakerApi
import circuit.breaker.CircuitBreakerConfig
import circuitbreaker2.CircuitBreakerConfigLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The circuit breaker's settings request, as HolderQueryBlock runs it on the IO dispatcher through
 * the holder's request: the loaded config (the loader also stores it); a failed request is the
 * request's Failure, and ConfigFetchBlock then falls back to the stored values.
 */
internal class ConfigLoadBlock(
    val cacheDao: CacheDao<CircuitBreakerApi>,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> CircuitBreakerConfig {

    override suspend fun invoke(scope: CoroutineScope): CircuitBreakerConfig = CircuitBreakerConfigLoader(cacheDao)()
}
