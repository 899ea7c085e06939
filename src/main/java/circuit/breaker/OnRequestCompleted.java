/*
 * Runs the breaker's bookkeeping when a tracked request finishes, as a no-argument callback whose
 * kind picks success or failure. Both paths log a RequestCompleted event, record the outcome under
 * the event's endpoint and then act on the breaker's current state. On success, a half-open
 * breaker closes once enough successes sit in the window. On failure, a closed breaker opens once
 * its failure rate reaches the threshold, a half-open one opens at once, and any other state is
 * left as it is. The counts cover every request in the window whatever its endpoint.
 */
package circuit.breaker;

import circuitbreaker.RequestCompleted;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.network3.TicketDataSource;

import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState;
import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;

public final class OnRequestCompleted extends Lambda implements Function0 {
    // 0 handles a successful request, any other value a failed one
    public final int kind;
    public final CircuitBreaker breaker;
    public final TrackedRequest event;

    public OnRequestCompleted(CircuitBreaker breaker, TicketDataSource event, int i) {
        super(0);
        this.kind = i;
        this.breaker = breaker;
        this.event = event;
    }

    public final void process() {
        switch (this.kind) {
            case 0: {
                TicketDataSource circuitBreakerEvent = (TicketDataSource) this.event;
                String requestId = circuitBreakerEvent.endpoint;
                CircuitBreaker circuitBreaker = this.breaker;
                circuitBreaker.getClass();
                RequestCompleted requestCompleted = new RequestCompleted(circuitBreaker.name, requestId, CircuitBreakerLogger.Event.RequestCompleted.Response.SUCCEEDED);
                circuitBreaker.logger.log(requestCompleted);
                // Recording first means the call that just finished is part of the window counted
                // below.
                circuitBreaker.recordRequest(requestId, true);
                State state = circuitBreaker.state;
                if (state instanceof HalfOpenState) {
                    HalfOpenState halfOpenState = (HalfOpenState) state;
                    ArrayList recentRequests = circuitBreaker.getRecentRequests();
                    halfOpenState.getClass();
                    int successCount = 0;
                    if (!recentRequests.isEmpty()) {
                        for (Object item : recentRequests) {
                            // Counts every success in the window; the negative check throws if the
                            // int count wraps past Integer.MAX_VALUE.
                            if (((Request) item).isSuccessful && ++successCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    int permittedNumberOfCalls = halfOpenState.permittedNumberOfCalls;
                    boolean shouldClose = successCount >= permittedNumberOfCalls;
                    // Logged whether or not the target is met, so each half-open success leaves a
                    // progress record, for example 2 against 3.
                    circuitBreaker.logCallCounts(successCount, permittedNumberOfCalls);
                    // enough successful calls while half-open close the circuit again
                    if (shouldClose) {
                        circuitBreaker.transitionTo(CircuitBreakerState.Id.CLOSED);
                    }
                }
                return;
            }
            default: {
                TicketDataSource circuitBreakerEvent2 = (TicketDataSource) this.event;
                String requestId2 = circuitBreakerEvent2.endpoint;
                CircuitBreaker circuitBreaker2 = this.breaker;
                circuitBreaker2.getClass();
                RequestCompleted requestCompleted2 = new RequestCompleted(circuitBreaker2.name, requestId2, CircuitBreakerLogger.Event.RequestCompleted.Response.FAILED);
                circuitBreaker2.logger.log(requestCompleted2);
                circuitBreaker2.recordRequest(requestId2, false);
                State state = circuitBreaker2.state;
                if (state instanceof ClosedState) {
                    final ClosedState closedState = (ClosedState) state;
                    final ArrayList recentRequests2 = circuitBreaker2.getRecentRequests();
                    closedState.getClass();
                    int failureRateThresholdPercent = closedState.failureRateThreshold;
                    FailureRateResult result;
                    // the failure rate is only evaluated once enough calls were made
                    if (recentRequests2.size() < closedState.minimumNumberOfCalls) {
                        result = new FailureRateResult(0, failureRateThresholdPercent, false);
                    } else {
                        int failureCount = 0;
                        if (!recentRequests2.isEmpty()) {
                            for (Object item : recentRequests2) {
                                if (!((Request) item).isSuccessful && ++failureCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // Float division then truncation: 3 failures in 7 calls gives 42.857,
                        // stored as 42, which does not open the circuit against a threshold of 50.
                        int failureRatePercent = (int) (failureCount * 100.0F / recentRequests2.size());
                        result = new FailureRateResult(failureRatePercent, failureRateThresholdPercent, failureRatePercent >= failureRateThresholdPercent);
                    }
                    circuitBreaker2.logCallCounts(result.failureRate, result.failureRateThreshold);
                    if (!result.isFailureRateThresholdExceeded) {
                        return;
                    }
                } else if (!(state instanceof HalfOpenState)) {
                    return;
                }
                // Reached from closed when the threshold is met, and from half-open on every
                // failure.
                circuitBreaker2.transitionTo(CircuitBreakerState.Id.OPEN);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                process();
                return Unit.INSTANCE;
            default:
                process();
                return Unit.INSTANCE;
        }
    }
}
