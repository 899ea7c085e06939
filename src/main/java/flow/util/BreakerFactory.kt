package flow.util

import circuit.breaker.CircuitBreaker
import circuit.breaker.CircuitBreakerConfig
import factory.CircuitBreakerProvider
import network.circuitbreaker.CircuitBreakerRegistry

/**
 * A new breaker named [id] with [config], built from the [registry]'s shared parts (logger, state
 * mapper and factory, clock). [kind] is the decompiler's case number and picks nothing here.
 */
class BreakerFactory(
    private val registry: CircuitBreakerRegistry,
    private val id: String,
    private val config: CircuitBreakerConfig,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : CircuitBreakerProvider {
    override fun invoke(p1: Any?): Any? =
        CircuitBreaker(id, config, registry.logger, registry.stateMapper, registry.stateFactory, registry.timeProvider)
}
