package circuitbreakerapi

/**
 * The circuit-breaker state side that a repository holder stands for (see circuit.breaker.CacheHolder); callers only
 * use it as a type.
 */
interface CircuitBreakerGateway
