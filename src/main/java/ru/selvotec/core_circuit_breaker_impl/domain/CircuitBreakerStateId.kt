package ru.selvotec.core_circuit_breaker_impl.domain

/**
 * HALF_OPEN sits between OPEN and CLOSED in circuit breaker terms, not between them in ordinal
 * order.
 */
internal enum class CircuitBreakerStateId {
    OPEN, CLOSED, HALF_OPEN
}
