package ru.tinkoff.analytics.metrics.requestMetrics.event_description;

/**
 * Stand-in for the request metrics SDK (not published): how a call to the analytics gateway ended,
 * with its description's params (the error, the HTTP code and message of a failed call).
 */
public enum StatistCallResult {
    SUCCESS("success"),
    FAILURE("failure");

    private final String result;

    StatistCallResult(String result) {
        this.result = result;
    }

    public final String getResult() {
        return result;
    }

    public static final class Params {
        public final String result;
        public final String error;
        public final String code;
        public final String message;

        /** The Kotlin default-arguments form the callers use: the mask and marker are not read. */
        public Params(String result, String error, String code, String message, int mask, Object marker) {
            this.result = result;
            this.error = error;
            this.code = code;
            this.message = message;
        }
    }
}
