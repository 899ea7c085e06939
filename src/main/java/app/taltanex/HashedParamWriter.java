/*
 * Holds a hasher and the event-building and parameter-writing functions taken from the analytics
 * constants, and gives kinds 0 to 2 of HashedParamFunction their static putHashedParam target.
 */
package app.taltanex;

import app.analytics.AnalyticsPutter;
import app.analytics.EventFactory;
import app.analytics.ParamSetter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HashedParamWriter extends HashedEventContext {
    public final Function2 store;
    public final Function3 writer;
    public final Function1 hasher;

    public HashedParamWriter(Function1 hasher, AnalyticsPutter analyticsPutter) {
        super(hasher, analyticsPutter);
        EventFactory eventFactory = EventFactory.FACTORY;
        ParamSetter paramSetter = ParamSetter.EVENT_PUT;
        this.store = eventFactory;
        this.writer = paramSetter;
        this.hasher = hasher;
    }

    // Writes the param only when the hasher yields a non-null string
    public static final void putHashedParam(HashedParamWriter paramWriter, Object target, String name, Object value, Function1 hasher) {
        // Throws a NullPointerException when paramWriter is null; the hasher used is the argument,
        // not the stored field, so a null argument writes nothing even when the field is set.
        paramWriter.getClass();
        String hashed;
        if (hasher != null) {
            hashed = (String) hasher.invoke(value);
        } else {
            hashed = null;
        }
        if (hashed != null) {
            paramWriter.writer.invoke(target, name, hashed);
        }
    }
}
