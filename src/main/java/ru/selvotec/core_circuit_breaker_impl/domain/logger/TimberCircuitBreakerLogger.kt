package ru.selvotec.core_circuit_breaker_impl.domain.logger

import circuitbreaker.CircuitBreakerEvent
import timber.log.Timber

/** Writes what the circuit breakers do to the app's log. */
class TimberCircuitBreakerLogger : CircuitBreakerLogger {
    override fun log(event: CircuitBreakerEvent) {
        Timber.tag("CircuitBreaker").d(event.toString())
    }
}
