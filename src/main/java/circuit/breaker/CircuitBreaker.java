/*
 * Keeps one named circuit breaker: its current state, a time-stamped log of recent call outcomes,
 * and the config those outcomes are judged against. recordRequest appends an outcome and prunes
 * entries older than the sliding window. getRecentRequests reads the window, and callers such as
 * OnRequestCompleted use those counts to decide whether to call transitionTo. transitionTo builds
 * the target state through createState; only when that differs from the current state does it
 * clear the history, swap the state and log a StateChanged event. Times are
 * SystemClock.elapsedRealtime() milliseconds, but the window is compared in whole seconds.
 */
package circuit.breaker;

import android.os.SystemClock;

import kotlin.NoWhenBranchMatchedException;

import circuitbreaker.AttemptToReset;
import circuitbreaker.StateChanged;

import kotlin.collections.CollectionsKt;


import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState;
import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;

import states.CircuitBreakerStateFactory;

import ui.CircuitBreakerStateMapper;
import support.SystemTimeProvider;

public final class CircuitBreaker {
    public final CircuitBreakerConfig config;
    public final CircuitBreakerLogger logger;
    public final String name;
    public final RequestHistory requestHistory;
    public final CircuitBreakerStateFactory stateFactory;
    public final CircuitBreakerStateMapper stateMapper;
    public final SystemTimeProvider systemTimeProvider;

    /**
     * Mutable current state; it starts as CLOSED and is replaced by transitionTo.
     */
    public State state;

    /**
     * The initial state is always CLOSED. The window length is fixed from config for the breaker's
     * lifetime, and config must be non-null because its window length is read here.
     */
    public CircuitBreaker(final String name, final CircuitBreakerConfig config, final CircuitBreakerLogger logger, final CircuitBreakerStateMapper stateMapper, CircuitBreakerStateFactory stateFactory, final SystemTimeProvider systemTimeProvider) {
        CircuitBreakerState.Id initialStateId = CircuitBreakerState.Id.CLOSED;
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(stateMapper, "loggerStateMapper");
        Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
        Intrinsics.checkNotNullParameter(systemTimeProvider, "systemTimeProvider");
        Intrinsics.checkNotNullParameter(initialStateId, "initialStateId");
        this.name = name;
        this.config = config;
        this.logger = logger;
        this.stateMapper = stateMapper;
        this.stateFactory = stateFactory;
        this.systemTimeProvider = systemTimeProvider;
        this.requestHistory = new RequestHistory(config.slidingWindowInterval);
        this.state = createState(initialStateId);
    }

    public final State createState(CircuitBreakerState.Id stateId) {
        CircuitBreakerStateFactory circuitBreakerStateFactory = this.stateFactory;
        circuitBreakerStateFactory.getClass();
        Intrinsics.checkNotNullParameter(stateId, "stateId");
        CircuitBreakerConfig config = this.config;
        Intrinsics.checkNotNullParameter(config, "config");
        // OPEN stamps the new state with the current elapsed time, so two OPEN states made at
        // different milliseconds never compare equal; CLOSED and HALF_OPEN carry only config
        // numbers.
        switch (stateId) {
            case CLOSED:
                int failureRateThreshold = config.failureRateThreshold;
                int minimumNumberOfCalls = config.minimumNumberOfCalls;
                return new ClosedState(failureRateThreshold, minimumNumberOfCalls);
            case OPEN:
                SystemTimeProvider systemTimeProvider = (SystemTimeProvider) circuitBreakerStateFactory.timeProvider;
                systemTimeProvider.getClass();
                return new OpenState(SystemClock.elapsedRealtime(), config.waitDurationInOpenState);
            case HALF_OPEN:
                return new HalfOpenState(config.permittedNumberOfCallsInHalfOpenState);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // requests recorded within the sliding window, measured in seconds
    public final ArrayList getRecentRequests() {
        SystemTimeProvider timeProvider = this.systemTimeProvider;
        timeProvider.getClass();
        final long now = SystemClock.elapsedRealtime();
        final RequestHistory requestHistory = this.requestHistory;
        ArrayList recentRequests = new ArrayList<>();
        for (Object item : requestHistory.requests) {
            Request request = (Request) item;
            Intrinsics.checkNotNull(request);
            // Integer division truncates the age to whole seconds, so with a 10-second window a
            // request 10,999 ms old (10 s) is kept and one 11,000 ms old (11 s) is left out.
            if ((now - request.time) / 1000 <= requestHistory.slidingWindowInterval) {
                recentRequests.add(item);
            }
        }
        return recentRequests;
    }

    /**
     * Logs an AttemptToReset event with the breaker's name and mapped state. The two numbers are
     * the measured value and the value it is compared with, such as success count against
     * permitted calls, or failure percent against threshold.
     */
    public final void logCallCounts(int currentValue, int referenceValue) {
        State currentState = this.state;
        this.stateMapper.getClass();
        final CircuitBreakerLogger.State loggerState = CircuitBreakerStateMapper.toLoggerState(currentState);
        AttemptToReset attemptToReset = new AttemptToReset(this.name, loggerState, currentValue, referenceValue);
        this.logger.log(attemptToReset);
    }

    // records the request and drops those that fell out of the sliding window
    public final void recordRequest(String requestId, boolean success) {
        SystemTimeProvider timeProvider = this.systemTimeProvider;
        timeProvider.getClass();
        // Uses the same clock and seconds rule as getRecentRequests, so anything pruned here would
        // also be filtered out there.
        long now = SystemClock.elapsedRealtime();
        Request request = new Request(now, requestId, success);
        RequestHistory requestHistory = this.requestHistory;
        requestHistory.getClass();
        CopyOnWriteArrayList requests = requestHistory.requests;
        requests.add(request);
        ArrayList expired = new ArrayList<>();
        for (Object item : requests) {
            Request recorded = (Request) item;
            Intrinsics.checkNotNull(recorded);
            if ((now - recorded.time) / 1000 > requestHistory.slidingWindowInterval) {
                expired.add(item);
            }
        }
        // Expired entries are removed by equality, which on Request compares time, id and outcome,
        // so every matching copy goes at once.
        requests.removeAll(CollectionsKt.toSet(expired));
    }

    public final void transitionTo(CircuitBreakerState.Id state) {
        State next = createState(state);
        // Comparison is by value. Asking for CLOSED or HALF_OPEN while already in that state with
        // the same config changes and logs nothing, while OPEN while open normally carries a new
        // timestamp and counts as a change.
        if (!Intrinsics.areEqual(this.state, next)) {
            // The history is cleared before the new state takes over, so later counts cover only
            // calls made after this transition.
            this.requestHistory.requests.clear();
            this.state = next;
            State state2 = this.state;
            this.stateMapper.getClass();
            final CircuitBreakerLogger.State loggerState = CircuitBreakerStateMapper.toLoggerState(state2);
            StateChanged stateChanged = new StateChanged(this.name, loggerState);
            this.logger.log(stateChanged);
        }
    }
}
