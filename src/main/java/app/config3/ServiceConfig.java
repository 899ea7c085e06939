package app.config3;

import app.analytics.AnalyticsPutter;
import app.analytics.EventFactory;
import app.analytics.EventRouter;
import app.analytics.ParamSetter;

import nf.b_2;
import nf.c_2;
import nf.d_2;

public final class ServiceConfig {
    public final c_2 primary;
    public final d_2 fallback;
    public final b_2 config;

    public ServiceConfig(EventRouter eventRouter, AnalyticsPutter putter) {
        // Primary and fallback always take these shared static instances; only config depends on
        // the caller.
        EventFactory eventFactory = EventFactory.FACTORY;
        ParamSetter paramSetter = ParamSetter.EVENT_PUT;
        this.primary = eventFactory;
        this.fallback = paramSetter;
        this.config = eventRouter;
    }
}
