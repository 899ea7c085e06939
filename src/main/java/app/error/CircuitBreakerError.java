/*
 * Stateless error case kept as one shared INSTANCE, and every CircuitBreakerError equals every
 * other.
 */
package app.error;

import errorbase.ChoiceBase;

public final class CircuitBreakerError extends ChoiceBase {
    public static final CircuitBreakerError INSTANCE = new CircuitBreakerError();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CircuitBreakerError;
    }

    public final int hashCode() {
        // A fixed hash stays consistent with equals, since all instances are equal.
        return 686410339;
    }

    public final String toString() {
        return "CircuitBreaker";
    }
}
