package network.circuitbreaker

import circuit.breaker.CircuitBreaker
import circuitconfig.CircuitConfigProvider
import java.util.concurrent.ConcurrentHashMap
import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger
import states.CircuitBreakerStateFactory
import support.SystemTimeProvider
import ui.CircuitBreakerStateMapper

/**
 * The main client's circuit breakers, one per id, and what each is made from: the settings (loaded
 * once, on the first request, through [configHolder]), the logger, the state mapper and factory and
 * the clock.
 */
class CircuitBreakerRegistry(
    @JvmField val configHolder: CircuitConfigProvider,
    @JvmField val logger: CircuitBreakerLogger,
    @JvmField val stateMapper: CircuitBreakerStateMapper,
    @JvmField val stateFactory: CircuitBreakerStateFactory,
    @JvmField val timeProvider: SystemTimeProvider,
) {
    @JvmField val breakers = ConcurrentHashMap<String, CircuitBreaker>()
}
