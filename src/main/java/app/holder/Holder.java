package app.holder;

/**
 * The network requests' analytics that AnalyticsInterceptor reports each request to: the taxi or
 * the work app's request events (ValueHolder).
 */
public interface Holder {
}
