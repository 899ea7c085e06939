package eb0;

import android.util.Log;

/**
 * Stand-in for the request metrics SDK (not published), whose service is not rebuilt: each metric
 * is logged.
 */
public final class Analytics implements AnalyticsTarget {
    @Override
    public void report(Object event, Object params) {
        Log.d("Metrics", event + " " + params);
    }
}
