package appserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the app-server stand-in (see AppServer): the core endpoints, the circuit-breaker settings
 * that the app's HTTP clients follow and the analytics events gateway. State is kept in memory.
 */
public final class CoreHandler implements AppServer.Handler {
    /** Settings the server hands to the app; a test changes them as an operator would. */
    public boolean circuitBreakerEnabled = true;
    public int failureRateThreshold = 50;
    public int waitDurationInOpenState = 60;
    public int slidingWindowInterval = 300;
    public int minimumNumberOfCalls = 10;
    public int permittedNumberOfCallsInHalfOpenState = 10;

    /** Events received by the gateway, in arrival order. */
    public final List<Object> events = new ArrayList<>();

    @Override
    public MockResponse handle(AppServer.Call call) throws Exception {
        if (call.is("GET", "wallet/circuit-breaker-settings/android")) {
            Map<String, Object> settings = new LinkedHashMap<>();
            settings.put("is_circuit_breaker_enabled", circuitBreakerEnabled);
            settings.put("failure_rate_threshold", failureRateThreshold);
            settings.put("wait_duration_in_open_state", waitDurationInOpenState);
            settings.put("sliding_window_interval", slidingWindowInterval);
            settings.put("minimum_number_of_calls", minimumNumberOfCalls);
            settings.put("permitted_number_of_calls_in_half_open_state", permittedNumberOfCallsInHalfOpenState);
            return AppServer.data(settings);
        }
        if (call.is("POST", "gateway/v1/events")) {
            Object body = call.json();
            if (!(body instanceof List)) {
                return AppServer.error(400, "События должны быть массивом JSON");
            }
            synchronized (events) {
                events.addAll((List<?>) body);
            }
            return AppServer.data(Map.of("accepted", ((List<?>) body).size()));
        }
        return null;
    }
}
