package app.analytics5;

/** The analytics events that TaggedWrapper sends (built by AnalyticsLazyProvider 2/3). */
public interface DataSource {
}
