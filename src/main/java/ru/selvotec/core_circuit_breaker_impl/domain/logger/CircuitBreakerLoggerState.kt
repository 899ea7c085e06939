package ru.selvotec.core_circuit_breaker_impl.domain.logger

/**
 * Предназначен для логирования состояния
 */
enum class CircuitBreakerLoggerState(val value: String) {
    OPEN("open"),
    CLOSED("closed"),
    /**
     * The logged form uses a hyphen, unlike the constant name.
     */
    HALF_OPEN("half-open")
}
