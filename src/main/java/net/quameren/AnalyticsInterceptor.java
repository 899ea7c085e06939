/*
 * Implements one OkHttp interceptor with three behaviours, chosen by which constructor set kind.
 * Kind 0 adds a Basic Authorization header built from two credentials held in a ConfigStore. Kind
 * 1 emits a "requests.started" event before the call, then emits a success or failure event with
 * host, path, duration and, on failure, the error body. Kind 2 only watches POSTs to the events
 * gateway path and reports their result and duration through Metrics.reporter and
 * Closeables.reportFailure. Checked exceptions from the chain are rethrown unchanged through
 * sneakyThrow.
 */
package net.quameren;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import cb0.Metrics;

import app.defaults.RequestTimeEvent;

import eb0.Analytics;
import eb0.AnalyticsTarget;

import g5.Closeables;

import okio.Buffer;
import okio.ByteString;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import app.analytics2.RequestEventReporter;

import app.taltanex.HashedParamFunction;
import app.taltanex.HashedParamWriter;

import config.ConfigStore;

import app.holder.Holder;
import app.holder.ValueHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import ru.tinkoff.analytics.metrics.requestMetrics.event_description.StatistCallResult;
import ru.tinkoff.analytics.metrics.requestMetrics.event_description.TimeEventDescription$Params;

import sc0.HashedParamCollector;

import kotlin.reflect.KProperty;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;



public final class AnalyticsInterceptor implements Interceptor {
    /**
     * Holds the constructor argument. intercept casts it according to kind, so each constructor
     * sets the pair that the matching switch branch expects.
     */
    public final Object delegate;
    /**
     * 0 selects the ConfigStore branch, 1 the holder event branch, and 2 (the switch default) the
     * gateway timing branch.
     */
    public final int kind;

    public AnalyticsInterceptor(Analytics analytics) {
        this.kind = 2;
        this.delegate = analytics;
    }

    public AnalyticsInterceptor(ConfigStore configStore) {
        this.kind = 0;
        this.delegate = configStore;
    }

    /**
     * Only this constructor null-checks its argument. intercept later casts it to ValueHolder, so
     * the holder passed here must be one.
     */
    public AnalyticsInterceptor(Holder networkAnalytics) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(networkAnalytics, "networkAnalytics");
        this.delegate = networkAnalytics;
    }

    /**
     * Used by the kind-2 branch once a response exists. A 2xx status (isSuccessful) reports
     * SUCCESS. Any other status passes the numeric code as text, plus the status message, to
     * reportFailure.
     */
    public final void reportResult(Response response) {
        boolean successful = response.isSuccessful();
        Object obj = this.delegate;
        if (successful) {
            StatistCallResult result = StatistCallResult.SUCCESS;
            StatistCallResult.Params params = new StatistCallResult.Params(result.getResult(), null, null, null, 14,
                    null);
            Metrics.reporter.report(result, params);
        } else {
            Closeables.reportFailure((AnalyticsTarget) obj, null, String.valueOf(response.code()), response.message(), 1);
        }
        // Uses OkHttp's own send and receive timestamps rather than a local clock, e.g. sent at
        // 1000 and received at 1250 reports 250 ms; the time is reported for successes and
        // failures alike.
        long duration = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
        Metrics.reporter.report(RequestTimeEvent.INSTANCE, new TimeEventDescription$Params(duration));
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // Wraps every branch so that any Throwable, including an undeclared checked IOException
        // from proceed, leaves through sneakyThrow unwrapped.
        try {
            Request request = chain.request();
            int i = this.kind;
            Object obj = this.delegate;
            switch (i) {
                case 0: {
                    // Adds a Basic authorization header when both stored credentials are present
                    Request.Builder builder = request.newBuilder();
                    ConfigStore configStore = (ConfigStore) obj;
                    ConfigStore.StringPref usernameProperty = configStore.stuffEmail;
                    KProperty[] properties = ConfigStore.$$delegatedProperties;
                    // Each delegated getter is passed its own KProperty entry from the shared
                    // array: index 1 for the email preference and index 0 for the API key.
                    String username = (String) usernameProperty.getValue(configStore, properties[1]);
                    String password = (String) configStore.apiKey.getValue(configStore, properties[0]);
                    // If either value is missing, the request is sent as built, with no header
                    // added.
                    if (username != null && password != null) {
                        Charset charset = Charsets.US_ASCII;
                        Intrinsics.checkNotNullParameter(charset, "charset");
                        // For username "a" and password "b" this gives "a:b", whose bytes encode
                        // to "YTpi", giving the header "Basic YTpi". getBytes with US-ASCII
                        // replaces characters it cannot map with '?'.
                        String str = username + ":" + password;
                        Intrinsics.checkNotNullParameter(str, "<this>");
                        byte[] bytes = str.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        // header() replaces any Authorization header already on the request
                        // instead of adding a second one.
                        builder.header("Authorization", "Basic ".concat(ByteString.of(bytes).base64()));
                    }
                    return chain.proceed(builder.build());
                }
                case 1: {
                    // Host and path are taken before proceed so the same values label the start
                    // event and the result event; encodedPath keeps percent-escapes such as "%20".
                    HttpUrl url = request.url();
                    String host = url.host();
                    String path = url.encodedPath();
                    ValueHolder networkAnalytics = (ValueHolder) (Holder) obj;
                    int analyticsKind = networkAnalytics.kind;
                    Object tracker = networkAnalytics.value;
                    // Holder kind 0 means the value is a HashedParamWriter. Every other kind is
                    // cast to HashedParamCollector, so the value type must match the kind.
                    switch (analyticsKind) {
                        case 0: {
                            Intrinsics.checkNotNullParameter(host, "host");
                            HashedParamWriter taxiEvents = (HashedParamWriter) tracker;
                            Function2 createEvent = taxiEvents.createEvent;
                            Intrinsics.checkNotNullParameter(createEvent, "createEvent");
                            Function3 addParameter = taxiEvents.addParameter;
                            Intrinsics.checkNotNullParameter(addParameter, "addParameter");
                            Function1 eventConsumer = taxiEvents.eventConsumer;
                            Intrinsics.checkNotNullParameter(eventConsumer, "eventConsumer");
                            Integer version = 2;
                            // The start event is built and consumed before proceed runs. A request
                            // whose proceed throws therefore leaves a start event with no matching
                            // success or failure event.
                            Object event = createEvent.invoke("requests.started", null);
                            addParameter.invoke(event, "__project", "jumptaxi.network.requests");
                            addParameter.invoke(event, "host", host);
                            addParameter.invoke(event, "path", path);
                            addParameter.invoke(event, "__version", version);
                            addParameter.invoke(event, "__codegen_version", "0.0.1");
                            eventConsumer.invoke(event);
                            break;
                        }
                        default: {
                            Intrinsics.checkNotNullParameter(host, "host");
                            HashedParamCollector workEvents = (HashedParamCollector) tracker;
                            Function2 createEvent = workEvents.createEvent;
                            Intrinsics.checkNotNullParameter(createEvent, "createEvent");
                            Function3 addParameter = workEvents.addParameter;
                            Intrinsics.checkNotNullParameter(addParameter, "addParameter");
                            Function1 eventConsumer = workEvents.eventConsumer;
                            Intrinsics.checkNotNullParameter(eventConsumer, "eventConsumer");
                            Integer version = 2;
                            Object event = createEvent.invoke("requests.started", null);
                            addParameter.invoke(event, "__project", "selvotec.network.requests");
                            addParameter.invoke(event, "host", host);
                            addParameter.invoke(event, "path", path);
                            addParameter.invoke(event, "__version", version);
                            addParameter.invoke(event, "__codegen_version", "0.0.1");
                            eventConsumer.invoke(event);
                            break;
                        }
                    }
                    // An exception from proceed skips all result reporting below and reaches the
                    // outer catch.
                    Response response = chain.proceed(request);
                    long sentAt = response.sentRequestAtMillis();
                    // The long millisecond difference is narrowed to int for the reporter, e.g.
                    // 1250 − 1000 gives 250.
                    int duration = (int) (response.receivedResponseAtMillis() - sentAt);
                    boolean successful = response.isSuccessful();
                    int resultKind = networkAnalytics.kind;
                    if (successful) {
                        switch (resultKind) {
                            case 0: {
                                HashedParamWriter taxiEvents = (HashedParamWriter) tracker;
                                Function2 createEvent = taxiEvents.createEvent;
                                Function3 addParameter = taxiEvents.addParameter;
                                Function1 eventConsumer = taxiEvents.eventConsumer;
                                // Each branch passes the same number to HashedParamFunction and to
                                // RequestEventReporter: 2 and 29 on success, 0 and 27 on failure.
                                HashedParamFunction eventLambda = new HashedParamFunction(2, taxiEvents);
                                new RequestEventReporter(createEvent, addParameter, eventConsumer, eventLambda, 2)
                                        .reportRequestSucceeded(host, duration, path);
                                break;
                            }
                            default: {
                                HashedParamCollector workEvents = (HashedParamCollector) tracker;
                                Function2 createEvent = workEvents.createEvent;
                                Function3 addParameter = workEvents.addParameter;
                                Function1 eventConsumer = workEvents.eventConsumer;
                                HashedParamFunction eventLambda = new HashedParamFunction(29, workEvents);
                                new RequestEventReporter(createEvent, addParameter, eventConsumer, eventLambda, 29)
                                        .reportRequestSucceeded(host, duration, path);
                                break;
                            }
                        }
                    } else {
                        // Reads the whole body from a peeked source so the response stays readable
                        ResponseBody body = response.body();
                        // peek() reads ahead without consuming the original source, so the caller
                        // still gets the full body after the error text is taken.
                        BufferedSource source = body.source().peek();
                        Buffer buffer = new Buffer();
                        // request(Long.MAX_VALUE) pulls the whole body into the peeked source's
                        // buffer. The loop then moves exactly that many bytes into the local
                        // buffer. If the source runs dry early, read returns -1 and EOFException
                        // is thrown. For example, a 120-byte body gives remaining = 120, one read
                        // of 120, and then the loop ends.
                        source.request(Long.MAX_VALUE);
                        long read;
                        for (long remaining = Math.min(Long.MAX_VALUE, source.getBuffer().size()); remaining > 0L; remaining -= read) {
                            read = source.read(buffer, remaining);
                            if (read == -1L) {
                                throw new EOFException();
                            }
                        }
                        MediaType contentType = body.contentType();
                        String error;
                        try {
                            Charset charset;
                            // Uses the Content-Type charset when present, e.g. "text/plain;
                            // charset=ISO-8859-1". UTF-8 is used when there is no content type or
                            // no charset parameter.
                            if (contentType == null || (charset = contentType.charset()) == null) {
                                charset = Charsets.UTF_8;
                            }
                            error = buffer.readString(charset);
                        } catch (Throwable t) {
                            // On a decoding failure the buffer is closed with that throwable as
                            // the cause before it propagates. On success the buffer is closed with
                            // a null cause just after.
                            try {
                                throw t;
                            } finally {
                                Closeables.closeFinally(buffer, t);
                            }
                        }
                        Closeables.closeFinally(buffer, null);
                        switch (resultKind) {
                            case 0: {
                                // error holds the full body text and is an empty string for an
                                // empty body.
                                Intrinsics.checkNotNullParameter(error, "error");
                                HashedParamWriter taxiEvents = (HashedParamWriter) tracker;
                                Function2 createEvent = taxiEvents.createEvent;
                                Function3 addParameter = taxiEvents.addParameter;
                                Function1 eventConsumer = taxiEvents.eventConsumer;
                                HashedParamFunction eventLambda = new HashedParamFunction(0, taxiEvents);
                                new RequestEventReporter(createEvent, addParameter, eventConsumer, eventLambda, 0)
                                        .reportRequestFailed(duration, host, path, error);
                                break;
                            }
                            default: {
                                Intrinsics.checkNotNullParameter(error, "error");
                                HashedParamCollector workEvents = (HashedParamCollector) tracker;
                                Function2 createEvent = workEvents.createEvent;
                                Function3 addParameter = workEvents.addParameter;
                                Function1 eventConsumer = workEvents.eventConsumer;
                                HashedParamFunction eventLambda = new HashedParamFunction(27, workEvents);
                                new RequestEventReporter(createEvent, addParameter, eventConsumer, eventLambda, 27)
                                        .reportRequestFailed(duration, host, path, error);
                                break;
                            }
                        }
                    }
                    return response;
                }
                default: {
                    Response response;
                    // The contains check is case-sensitive because ignoreCase is false. Every
                    // request that is not a POST to a path containing "gateway/v1/events" passes
                    // through untimed.
                    if (StringsKt.contains(request.url().encodedPath(), "gateway/v1/events", false)
                            && Intrinsics.areEqual(request.method(), "POST")) {
                        // A local nanoTime start is needed because a failed call produces no
                        // Response timestamps to measure from.
                        long startNanos = System.nanoTime();
                        try {
                            // proceed() may throw IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            response = chain.proceed(request);
                            reportResult(response);
                        } catch (IOException e) {
                            AnalyticsTarget target = (AnalyticsTarget) obj;
                            Closeables.reportFailure(target, e.toString(), null, null, 6);
                            long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
                            Metrics.reporter.report(RequestTimeEvent.INSTANCE, new TimeEventDescription$Params(millis));
                            throw e;
                        }
                    } else {
                        response = chain.proceed(request);
                    }
                    return response;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
     * checked exception. The erased cast rethrows the original object unchanged. The return type
     * only allows the caller to write "throw sneakyThrow(...)"; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
