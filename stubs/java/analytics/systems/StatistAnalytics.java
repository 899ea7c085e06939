package analytics.systems;

import app.analytics.AnalyticsSystemTag;
import app.analytics.EventHandler;
import app.analytics.EventTracker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.tinkoff.core.components.analytics2.AnalyticsSystem;

import timber.log.Timber;

/**
 * Stand-in for the Statist analytics SDK's system (not published; the decompiled
 * src/main/java/analytics/systems/StatistAnalytics.kt runs on the SDK's event service and is left
 * out): the events routed to Statist are logged, and the user properties are kept in memory.
 */
@AnalyticsSystemTag(name = AnalyticsSystem.STATIST)
public class StatistAnalytics implements EventHandler, EventTracker {
    public final Map<String, Object> properties = new ConcurrentHashMap<>();

    @Override
    public void handle(String name, Map params) {
        Timber.tag("Statist").i("%s %s", name, params);
    }

    @Override
    public void putLocal(Object value, String key) {
        properties.put(key, value);
    }

    @Override
    public void putGlobal(Object value, String key) {
        properties.put(key, value);
    }
}
