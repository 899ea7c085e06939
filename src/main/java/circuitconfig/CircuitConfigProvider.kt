package circuitconfig

/**
 * Hands the circuit breaker's config source to ConfigFetchBlock: a CacheHolder over the CacheDao
 * that holds the settings API and the stored values.
 */
class CircuitConfigProvider(val holder: Any)
