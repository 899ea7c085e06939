package circuitbreaker2

import app.config.CacheDao
import circuit.breaker.CircuitBreakerConfig

class CircuitBreakerConfigLoader(private val deps: CacheDao) {
    suspend operator fun invoke(): CircuitBreakerConfig {
        // Any failure from the settings request propagates, and deps.config is then left
        // unchanged.
        val response = deps.api.getCircuitBreakerSettings()
        val resp = response.data

        val appCircuitConfig = CircuitBreakerConfig(
            isCircuitBreakerEnabled = resp.isCircuitBreakerEnabled,
            failureRateThreshold = resp.failureRateThreshold,
            waitDurationInOpenState = resp.waitDurationInOpenState,
            slidingWindowInterval = resp.slidingWindowInterval,
            minimumNumberOfCalls = resp.minimumNumberOfCalls,
            permittedNumberOfCallsInHalfOpenState = resp.permittedNumberOfCallsInHalfOpenState
        )

        // Copies every field into deps.config so it holds the same values this call returns;
        // fields are set one by one, so readers may briefly see old and new values mixed.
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
