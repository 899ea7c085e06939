package circuitbreaker

import java.io.IOException

/** A request that an open circuit breaker did not let through. */
class CircuitBreakerOpenException : IOException("Circuit breaker is open")
