package eb0;

/** Stand-in for the request metrics SDK (not published): where a metric event and its params go. */
public interface AnalyticsTarget {
    void report(Object event, Object params);
}
