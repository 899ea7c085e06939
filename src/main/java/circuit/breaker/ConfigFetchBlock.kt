/*
 * Builds a CircuitBreakerConfig by running a HolderQueryBlock through the provider's CacheHolder
 * and taking a SuccessResult's value as the config. Any other result rebuilds the config from the
 * six fields of the CircuitBreakerPrefs held by the holder's CacheDao.
 */
package circuit.breaker

import circuitconfig.CircuitConfigProvider
import app.config.CacheDao
import kotlinx.coroutines.CoroutineScope
import app.circuitbreaker.CircuitBreakerConfig as CircuitBreakerPrefs
import result.RequestResult
import result.SuccessResult

class ConfigFetchBlock(val provider: CircuitConfigProvider) : suspend (CoroutineScope) -> CircuitBreakerConfig {

    override suspend fun invoke(scope: CoroutineScope): CircuitBreakerConfig {

        val holder = provider.holder as CacheHolder
        // Every result other than SuccessResult falls back to preferences, so a failed load still
        // yields a config.
        val value = holder.request(HolderQueryBlock(holder)) as RequestResult

        val circuitBreakerConfig: CircuitBreakerConfig

        if (value is SuccessResult) {

            circuitBreakerConfig = value.value as CircuitBreakerConfig

        } else {

            // Fall back to the values kept in preferences
            val storedValue = ((provider.holder as CacheHolder).dependency as CacheDao<*>).prefs as CircuitBreakerPrefs

            // The holder's dependency must be a CacheDao whose prefs are CircuitBreakerPrefs, or
            // these casts throw.
            circuitBreakerConfig = CircuitBreakerConfig(
                storedValue.circuitBreakerEnabled,
                storedValue.failureRateThreshold,
                storedValue.waitDurationInOpenState,
                storedValue.slidingWindowInterval,
                storedValue.minimumNumberOfCalls,
                storedValue.permittedNumberOfCallsInHalfOpenState,
            )

        }

        return circuitBreakerConfig
    }

}
