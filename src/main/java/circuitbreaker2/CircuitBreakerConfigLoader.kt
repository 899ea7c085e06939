/*
 * Fetches circuit-breaker settings from the API, builds a CircuitBreakerConfig from them, copies
 * each field into deps.config, and returns the built object, so callers and the stored config get
 * the same values.
 */
package circuitbreaker2

import app.config.CacheDao
import app.network3.CircuitBreakerApi
import circuit.breaker.CircuitBreakerConfig

internal class CircuitBreakerConfigLoader(private val deps: CacheDao<CircuitBreakerApi>) {
    suspend operator fun invoke(): CircuitBreakerConfig {
        // An exception from this call propagates before deps.config is touched, leaving the
        // earlier settings in place.
        val response = deps.api.getCircuitBreakerSettings()
        val resp = response.data

        val appCircuitConfig = CircuitBreakerConfig(
            resp.isCircuitBreakerEnabled,
            resp.failureRateThreshold,
            resp.waitDurationInOpenState,
            resp.slidingWindowInterval,
            resp.minimumNumberOfCalls,
            resp.permittedNumberOfCallsInHalfOpenState
        )

        // The enabled flag is stored under the name circuitBreakerEnabled, and the other five
        // fields keep their names.
        deps.config.run {
            circuitBreakerEnabled = appCircuitConfig.isCircuitBreakerEnabled
            failureRateThreshold = appCircuitConfig.failureRateThreshold
            waitDurationInOpenState = appCircuitConfig.waitDurationInOpenState
            slidingWindowInterval = appCircuitConfig.slidingWindowInterval
            minimumNumberOfCalls = appCircuitConfig.minimumNumberOfCalls
            permittedNumberOfCallsInHalfOpenState = appCircuitConfig.permittedNumberOfCallsInHalfOpenState
        }

        return appCircuitConfig
    }
}
