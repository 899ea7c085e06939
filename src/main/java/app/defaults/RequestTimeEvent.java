package app.defaults;

/** The request metrics' event of a call's duration (AnalyticsInterceptor). */
public final class RequestTimeEvent {
    public static final RequestTimeEvent INSTANCE = new RequestTimeEvent();

    private RequestTimeEvent() {
    }

    @Override
    public String toString() {
        return "requests.time";
    }
}
