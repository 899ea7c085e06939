package factory

/**
 * Makes the circuit breaker for an id (the one argument) on its first request; the interceptor hands
 * it to the breakers' map through circuit.breaker.InvokeFunctionAdapter.
 */
interface CircuitBreakerProvider : (Any?) -> Any?
