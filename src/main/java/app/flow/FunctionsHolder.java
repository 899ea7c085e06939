package app.flow;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.analytics3.AnalyticsTracker;
import app.analytics3.EventNamed;
import settings.SettingsProvider;

/**
 * Holds the functions set taken from a SettingsProvider; the constructor rejects a null provider.
 */
public final class FunctionsHolder {
    public final Set functions;

    public FunctionsHolder(SettingsProvider functions) {
        Intrinsics.checkNotNullParameter(functions, "functions");
        this.functions = functions;
    }

    /** Hands the event's name and params (null for none) to every analytics tracker of the set. */
    public final void logEvent(EventNamed event, Map params) {
        logEvent(event.getEventName(), params);
    }

    public final void logEvent(String eventName, Map params) {
        for (Object tracker : this.functions) {
            ((AnalyticsTracker) tracker).logEvent(eventName, params);
        }
    }
}
