/*
 * An immutable circuit-breaker event saying a request finished, holding the breaker id, the
 * request id and the response; equality needs all three to match.
 */
package circuitbreaker;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;

public final class RequestCompleted implements CircuitBreakerEvent {
    public final String circuitBreakerId;
    public final String requestId;
    public final CircuitBreakerLogger.Event.RequestCompleted.Response response;

    public RequestCompleted(String circuitBreakerId, String requestId, CircuitBreakerLogger.Event.RequestCompleted.Response response) {
        Intrinsics.checkNotNullParameter(circuitBreakerId, "circuitBreakerId");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        // All three values are refused if null, so equals and hashCode read them without checks.
        Intrinsics.checkNotNullParameter(response, "response");
        this.circuitBreakerId = circuitBreakerId;
        this.requestId = requestId;
        this.response = response;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RequestCompleted)) {
            return false;
        }
        RequestCompleted requestCompleted = (RequestCompleted) object;
        // The ids are compared by value and the response by reference.
        if (Intrinsics.areEqual(this.circuitBreakerId, requestCompleted.circuitBreakerId) && Intrinsics.areEqual(this.requestId, requestCompleted.requestId) && this.response == requestCompleted.response) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The request id, the breaker id hash times 31 and 31 are passed to h7_2.c, and the
        // response's hash is added to that result.
        return this.response.hashCode() + h7_2.c(this.requestId, this.circuitBreakerId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "RequestCompleted(circuitBreakerId=" + this.circuitBreakerId + ", requestId=" + this.requestId + ", response=" + this.response + ")";
    }
}
