package app.analytics3;

import java.util.Map;

/**
 * An interface for all analytics trackers
 */
public interface AnalyticsTracker {

    /* Provides the information about the company */
    void setIdentity(Identity identity);

    /* Get the session id */
    String getSessionId();

    /* Performs the event tracking with corresponding event name and attached properties. */
    void logEvent(String eventName, Map map);
}
