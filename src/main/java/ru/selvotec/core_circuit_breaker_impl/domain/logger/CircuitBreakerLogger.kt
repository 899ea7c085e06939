package ru.selvotec.core_circuit_breaker_impl.domain.logger

import circuitbreaker.CircuitBreakerEvent

/**
 * Receives what a circuit breaker does: completed requests, state changes and attempts to reset
 * (the events of package circuitbreaker).
 */
interface CircuitBreakerLogger {

    fun log(event: CircuitBreakerEvent)

    /**
     * Предназначен для логирования состояния
     */
    enum class State(val value: String) {
        OPEN("open"),
        CLOSED("closed"),
        /**
         * The logged form uses a hyphen, unlike the constant name.
         */
        HALF_OPEN("half-open")
    }

    /**
     * The events' own values (the events are in package circuitbreaker).
     */
    interface Event {

        interface RequestCompleted {

            /**
             * Предназначен для логирования результата завершённого запроса
             */
            enum class Response(val value: String) {
                /**
                 * The value strings are what gets logged, so renaming a constant does not change the log
                 * output.
                 */
                SUCCEEDED("succeeded"),
                BLOCKED("blocked"),
                FAILED("failed")
            }
        }
    }
}
