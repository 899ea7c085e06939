package ru.tinkoff.analytics.metrics.requestMetrics.event_description;

/** Stand-in for the request metrics SDK (not published): a call's duration in milliseconds. */
public final class TimeEventDescription$Params {
    public final long duration;

    public TimeEventDescription$Params(long duration) {
        this.duration = duration;
    }
}
