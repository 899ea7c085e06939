/*
 * Collects three Kotlin function objects for analytics use: primary is the shared
 * EventFactory.FACTORY, fallback is ParamSetter.EVENT_PUT, and config is the EventRouter passed to
 * the constructor.
 */
package app.config3;

import app.analytics.AnalyticsPutter;
import app.analytics.EventFactory;
import app.analytics.EventRouter;
import app.analytics.ParamSetter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ServiceConfig {
    public final Function2 primary;
    public final Function3 fallback;
    public final Function1 config;

    public ServiceConfig(EventRouter eventRouter, AnalyticsPutter putter) {
        EventFactory eventFactory = EventFactory.FACTORY;
        ParamSetter paramSetter = ParamSetter.EVENT_PUT;
        // These assignments compile only because each source type implements the matching Kotlin
        // function interface.
        this.primary = eventFactory;
        this.fallback = paramSetter;
        this.config = eventRouter;
    }
}
