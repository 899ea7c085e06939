package ru.selvotec.core_circuit_breaker_impl.domain.logger

/**
 * Предназначен для логирования результата завершённого запроса
 */
enum class CircuitBreakerLoggerEventRequestCompletedResponse(val value: String) {
    /**
     * The value strings are what gets logged, so renaming a constant does not change the log
     * output.
     */
    SUCCEEDED("succeeded"),
    BLOCKED("blocked"),
    FAILED("failed")
}
