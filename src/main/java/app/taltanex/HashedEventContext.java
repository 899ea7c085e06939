package app.taltanex;

import analytics.taxi.TaxiEventContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * An analytics kit event context whose events may carry hashed params (HashedParamFunction's
 * receivers): writer puts a param into an event, and putHashedParam puts the hasher's result, or
 * nothing when there is no hasher or it gives no string.
 */
public class HashedEventContext extends TaxiEventContext {
    public final Function3 writer;

    public HashedEventContext(Function1 router, Function4 putter) {
        super(router, putter);
        this.writer = addParameter;
    }

    public static final void putHashedParam(HashedEventContext context, Object target, String name, Object value, Function1 hasher) {
        context.getClass();
        String hashed = hasher != null ? (String) hasher.invoke(value) : null;
        if (hashed != null) {
            context.writer.invoke(target, name, hashed);
        }
    }
}
