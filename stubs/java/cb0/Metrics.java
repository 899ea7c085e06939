package cb0;

import eb0.Analytics;

/** Stand-in for the request metrics SDK (not published): the process-wide reporter. */
public final class Metrics {
    public static final Analytics reporter = new Analytics();

    private Metrics() {
    }
}
