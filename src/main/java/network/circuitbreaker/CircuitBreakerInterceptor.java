/*
 * Implements an OkHttp interceptor that sends each request through a circuit breaker chosen by the
 * request's breaker id. The breakers live in a shared registry. Config is read on every call: when
 * breaking is off, the registry drops all breakers and the request passes straight through. When
 * it is on, the breaker for the id is fetched or created. An open breaker blocks the request until
 * its wait time has passed, then moves to half-open and lets the request try. The outcome is
 * reported as success or failure from the response code or the exception type.
 */
package network.circuitbreaker;

import android.os.SystemClock;

import retrofit2.HttpException;
import app.network3.TicketDataSource;

import circuit.breaker.CircuitBreaker;
import circuit.breaker.CircuitBreakerConfig;
import circuit.breaker.InvokeFunctionAdapter;
import circuit.breaker.OnRequestCompleted;
import circuit.breaker.OpenState;
import circuit.breaker.State;

import circuitbreaker.RequestCompleted;

import circuitbreaker.CircuitBreakerOpenException;

import flow.util.BreakerFactory;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import requests.RequestAction;

import ru.selvotec.core_circuit_breaker_impl.domain.CircuitBreakerState;
import ru.selvotec.core_circuit_breaker_impl.domain.logger.CircuitBreakerLogger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import ui.RequestInfo;

public final class CircuitBreakerInterceptor implements Interceptor {
    /**
     * Shared across all requests; it supplies the current config and the ConcurrentHashMap of
     * breakers keyed by id.
     */
    public final CircuitBreakerRegistry breakers;

    public CircuitBreakerInterceptor(CircuitBreakerRegistry breakers) {
        this.breakers = breakers;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Request request = chain.request();
            String endpoint = RequestInfo.getEndpoint(request);
            // Invoking this action passes the request down the chain and returns the response.
            RequestAction proceed = new RequestAction(chain, 23, chain.call());
            // Pairs the endpoint with the proceed action and is handed to both completion
            // callbacks.
            TicketDataSource ticketDataSource = new TicketDataSource(endpoint, proceed);
            String circuitBreakerId = RequestInfo.circuitBreakerId(request);
            CircuitBreakerRegistry registry = breakers;
            registry.getClass();
            Intrinsics.checkNotNullParameter(circuitBreakerId, "circuitBreakerId");
            // Config is read on each request, so turning breaking on or off takes effect on the
            // next call.
            CircuitBreakerConfig config = registry.configHolder.getConfig().getValue();
            Response response;
            if (!config.isCircuitBreakerEnabled) {
                // Dropping every breaker means that turning breaking back on starts all ids from
                // fresh breakers.
                if (!((ConcurrentHashMap) registry.breakers).isEmpty()) {
                    ((ConcurrentHashMap) registry.breakers).clear();
                }
                response = (Response) proceed.invoke();
            } else {
                ConcurrentHashMap breakerMap = (ConcurrentHashMap) registry.breakers;
                BreakerFactory factory = new BreakerFactory(registry, circuitBreakerId, config, 6);
                // ConcurrentHashMap.computeIfAbsent runs the factory atomically, so concurrent
                // requests with the same id share one breaker.
                CircuitBreaker breaker = (CircuitBreaker) breakerMap.computeIfAbsent(circuitBreakerId, new InvokeFunctionAdapter(factory));
                // Dereferences the breaker so that a null factory result fails here with
                // NullPointerException.
                breaker.getClass();
                State state = breaker.state;
                if (state instanceof OpenState) {
                    OpenState openState = (OpenState) state;
                    breaker.systemTimeProvider.getClass();
                    // elapsedRealtime is monotonic milliseconds, truncated here to whole seconds:
                    // with lastTime 10000 and waitDuration 30, time 39999 gives 29 and still
                    // blocks, and time 40000 gives 30 and passes.
                    int elapsedSeconds = (int) ((SystemClock.elapsedRealtime() - openState.lastTime) / 1000);
                    int openSeconds = openState.waitDuration;
                    boolean expired = elapsedSeconds >= openSeconds;
                    breaker.logCallCounts(elapsedSeconds, openSeconds);
                    // While still open the request is never sent; it is logged as blocked and
                    // fails with CircuitBreakerOpenException.
                    if (!expired) {
                        CircuitBreakerLogger.Event.RequestCompleted.Response blocked = CircuitBreakerLogger.Event.RequestCompleted.Response.BLOCKED;
                        RequestCompleted event = new RequestCompleted(breaker.name, endpoint, blocked);
                        breaker.logger.log(event);
                        throw new CircuitBreakerOpenException();
                    }
                    // Once the wait has passed, this request is let through as a half-open trial
                    // instead of being blocked.
                    breaker.transitionTo(CircuitBreakerState.Id.HALF_OPEN);
                }
                // The two callbacks differ only by their last argument; the code runs the first
                // after a successful response and the second on a counted failure.
                OnRequestCompleted onSuccess = new OnRequestCompleted(breaker, ticketDataSource, 0);
                OnRequestCompleted onFailure = new OnRequestCompleted(breaker, ticketDataSource, 1);
                try {
                    response = (Response) proceed.invoke();
                    // A non-2xx code outside SERVER_ERROR_RANGE, such as a client error, records
                    // neither success nor failure.
                    if (response.isSuccessful()) {
                        onSuccess.invoke();
                    } else {
                        int code = response.code();
                        IntRange failureCodes = TicketDataSource.SERVER_ERROR_RANGE;
                        int first = failureCodes.getFirst();
                        // Both ends of the range are inclusive.
                        if (code <= failureCodes.getLast() && first <= code) {
                            onFailure.invoke();
                        }
                    }
                } catch (Exception e) {
                    // Socket errors and timeouts always count as failures, HttpException counts
                    // only inside SERVER_ERROR_RANGE, and any other exception records nothing.
                    if (!(e instanceof SocketException) && !(e instanceof SocketTimeoutException)) {
                        if (e instanceof HttpException) {
                            HttpException httpError = (HttpException) e;
                            IntRange failureCodes = TicketDataSource.SERVER_ERROR_RANGE;
                            int first = failureCodes.getFirst();
                            int last = failureCodes.getLast();
                            int code = httpError.code();
                            if (code <= last && first <= code) {
                                onFailure.invoke();
                            }
                        }
                    } else {
                        onFailure.invoke();
                    }
                    // Every exception is rethrown after it is recorded, so the caller still sees
                    // the original error.
                    throw e;
                }
            }
            return response;
        } catch (Throwable undeclared) {
            // Also passes CircuitBreakerOpenException and checked I/O exceptions up unchanged,
            // without wrapping them.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
