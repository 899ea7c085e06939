package circuitconfig

import app.dispatch.DispatchingLambda
import circuit.breaker.CircuitBreakerConfig

/**
 * Hands the circuit breaker's config source to ConfigFetchBlock: a CacheHolder over the CacheDao
 * that holds the settings API and the stored values.
 */
class CircuitConfigProvider(val holder: Any) {
    /** The breakers' settings: the server's (else the stored ones), loaded once, when first read. */
    val config: Lazy<CircuitBreakerConfig> = lazy { DispatchingLambda(17, this).invoke() as CircuitBreakerConfig }
}
