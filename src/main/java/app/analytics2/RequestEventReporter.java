/*
 * Builds and emits analytics events that describe the outcome of a network request, using three
 * functions supplied at construction. For each report, eventFactory creates an event object from
 * an event name, parameterAdder attaches one key and value at a time to that event, and eventSink
 * receives the finished event. The integer kind is fixed at construction and selects which of two
 * project strings is written under "__project". Both report methods follow the same fixed order:
 * check host, create the event, add its parameters, then hand it to the sink.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

import app.taltanex.HashedParamFunction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The report methods never write any field, so one reporter can be called repeatedly, and each
 * call builds a new event through eventFactory.
 */
public final class RequestEventReporter {
    public Function1 failureListener;
    /**
     * Called with an event name and null as its second argument. Whatever it returns is the event
     * object for that one report and is passed to every parameterAdder call and then to eventSink.
     */
    public final Function2 eventFactory;
    /**
     * Receives each event exactly once, after all its parameters have been attached.
     */
    public final Function1 eventSink;
    /**
     * Set once in the constructor. Both report methods switch on it to pick the "__project" value,
     * but they test different numbers (0 in reportRequestFailed, 2 in reportRequestSucceeded).
     */
    public final int kind;
    /**
     * Invoked as (event, key, value). Values are Strings, a boxed Integer for executionTime and
     * the Integer 2 for "__version". When path or error is null, it receives null, because those
     * two arguments are never checked.
     */
    public final Function3 parameterAdder;
    public Function1 successListener;

    /**
     * A null eventFactory, parameterAdder or eventSink throws NullPointerException before any
     * field is assigned. The exception message uses the names createEvent, addParameter and
     * eventConsumer rather than the Java parameter names.
     */
    public RequestEventReporter(Function2 eventFactory, Function3 parameterAdder, Function1 eventSink, HashedParamFunction hashedParamFunction, int kind) {
        this.kind = kind;
        // Every branch runs the same three checks and assignments: cases 1 to 29 and default,
        // which covers 0, negative values and anything above 29. The value of kind therefore
        // changes nothing here and only matters in the report methods.
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 5:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 6:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 7:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 8:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 9:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 10:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 11:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 12:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 13:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 14:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 15:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 16:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 17:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 18:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 19:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 20:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 21:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 22:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 23:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 24:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 25:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 26:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 27:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 28:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            case 29:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
            // Reached for kind 0 and for any value outside 1 to 29. It behaves exactly like the
            // numbered cases.
            default:
                Intrinsics.checkNotNullParameter(eventFactory, "createEvent");
                Intrinsics.checkNotNullParameter(parameterAdder, "addParameter");
                Intrinsics.checkNotNullParameter(eventSink, "eventConsumer");
                this.eventFactory = eventFactory;
                this.parameterAdder = parameterAdder;
                this.eventSink = eventSink;
                break;
        }
    }

    /**
     * Emits one "requests.failed" event carrying host, path, executionTime and error, plus the
     * fixed "__project", "__version" and "__codegen_version" parameters. Only host is
     * null-checked; path and error reach parameterAdder as given, null included.
     */
    public final void reportRequestFailed(int executionTime, String host, String path, String error) {
        int kind = this.kind;
        Function1 eventSink = this.eventSink;
        Function3 parameterAdder = this.parameterAdder;
        Function2 eventFactory = this.eventFactory;
        // Kind 0 takes the first project string and every other kind falls to default. For
        // example, with kind 2 a failure gets the default branch's string, while
        // reportRequestSucceeded gives a success the other string.
        switch (kind) {
            case 0:
                // Checked before the factory runs, so a null host throws NullPointerException
                // before any event is created or delivered.
                Intrinsics.checkNotNullParameter(host, "host");
                // Only the event name identifies the event type. The project, version and codegen
                // tags below are ordinary parameters, not part of the name.
                Object event = eventFactory.invoke("requests.failed", null);
                // The project tag is attached first, before host, and here uses the string tied to
                // case 0.
                parameterAdder.invoke(event, "__project", "cabfleet.network.requests");
                parameterAdder.invoke(event, "host", host);
                parameterAdder.invoke(event, "path", path);
                // Boxed because parameterAdder takes Object values; for example, 350 is recorded
                // as Integer 350 with no conversion.
                parameterAdder.invoke(event, "executionTime", Integer.valueOf(executionTime));
                parameterAdder.invoke(event, "error", error);
                // The literal 2 autoboxes to an Integer, whereas "__codegen_version" below is
                // passed as a String.
                parameterAdder.invoke(event, "__version", 2);
                parameterAdder.invoke(event, "__codegen_version", "0.0.1");
                // Delivered last, after all seven parameters are attached. There is no try/catch,
                // so an exception from the factory, the adder or the sink propagates to the
                // caller, and in that case the sink may never be called.
                eventSink.invoke(event);
                break;
            // Identical to case 0 except for the "__project" value.
            default:
                Intrinsics.checkNotNullParameter(host, "host");
                Object event2 = eventFactory.invoke("requests.failed", null);
                parameterAdder.invoke(event2, "__project", "gigfleet.network.requests");
                parameterAdder.invoke(event2, "host", host);
                parameterAdder.invoke(event2, "path", path);
                parameterAdder.invoke(event2, "executionTime", Integer.valueOf(executionTime));
                parameterAdder.invoke(event2, "error", error);
                parameterAdder.invoke(event2, "__version", 2);
                parameterAdder.invoke(event2, "__codegen_version", "0.0.1");
                eventSink.invoke(event2);
                break;
        }
    }

    /**
     * Emits one "requests.succeeded" event using the same steps as reportRequestFailed but without
     * an error parameter, so six parameters reach the event. Note that the argument order differs
     * from the failure method: host comes first here, before executionTime.
     */
    public final void reportRequestSucceeded(String host, int executionTime, String path) {
        int kind = this.kind;
        Function1 eventSink = this.eventSink;
        Function3 parameterAdder = this.parameterAdder;
        Function2 eventFactory = this.eventFactory;
        // Here kind 2, not 0, selects the first project string; kind 0 and every other value fall
        // to default.
        switch (kind) {
            case 2:
                // Same early null check as the failure path; path may still be null.
                Intrinsics.checkNotNullParameter(host, "host");
                Object event = eventFactory.invoke("requests.succeeded", null);
                parameterAdder.invoke(event, "__project", "cabfleet.network.requests");
                parameterAdder.invoke(event, "host", host);
                parameterAdder.invoke(event, "path", path);
                parameterAdder.invoke(event, "executionTime", Integer.valueOf(executionTime));
                parameterAdder.invoke(event, "__version", 2);
                parameterAdder.invoke(event, "__codegen_version", "0.0.1");
                eventSink.invoke(event);
                break;
            // Taken for every kind except 2, and differs from case 2 only in the "__project"
            // value.
            default:
                Intrinsics.checkNotNullParameter(host, "host");
                Object event2 = eventFactory.invoke("requests.succeeded", null);
                // This is the same string as in reportRequestFailed's default branch. For any kind
                // other than 0 and 2 (for example 5), failure and success events therefore carry
                // the same project.
                parameterAdder.invoke(event2, "__project", "gigfleet.network.requests");
                parameterAdder.invoke(event2, "host", host);
                parameterAdder.invoke(event2, "path", path);
                parameterAdder.invoke(event2, "executionTime", Integer.valueOf(executionTime));
                parameterAdder.invoke(event2, "__version", 2);
                parameterAdder.invoke(event2, "__codegen_version", "0.0.1");
                eventSink.invoke(event2);
                break;
        }
    }
}
