/*
 * Bundles three Kotlin function objects: dispatcher and scheduler come from the static fields
 * EventFactory.FACTORY and ParamSetter.EVENT_PUT, while handler is the EventRouter passed in.
 */
package settings;

import app.analytics.AnalyticsPutter;
import app.analytics.EventFactory;
import app.analytics.EventRouter;
import app.analytics.ParamSetter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Settings {
    public final Function2 dispatcher;
    public final Function1 handler;
    public final Function3 scheduler;

    /**
     * Only eventRouter differs between instances.
     */
    public Settings(EventRouter eventRouter, AnalyticsPutter putter) {
        EventFactory eventFactory = EventFactory.FACTORY;
        ParamSetter util = ParamSetter.EVENT_PUT;
        this.dispatcher = eventFactory;
        this.scheduler = util;
        this.handler = eventRouter;
    }
}
