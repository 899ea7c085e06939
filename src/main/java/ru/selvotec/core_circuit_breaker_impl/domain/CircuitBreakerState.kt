package ru.selvotec.core_circuit_breaker_impl.domain

/**
 * A circuit breaker's state; the breaker builds its states (circuit.breaker.State) by [Id].
 */
interface CircuitBreakerState {

    /**
     * HALF_OPEN sits between OPEN and CLOSED in circuit breaker terms, not between them in ordinal
     * order.
     */
    enum class Id {
        OPEN, CLOSED, HALF_OPEN
    }
}
