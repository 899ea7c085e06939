/*
 * Continuation object for a suspending call to host.reduce. When resumed, it stores the result,
 * updates label, and calls reduce again with itself. Its fields keep the call's state between
 * suspensions.
 */
package identification.country;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class ReduceContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public CountrySearchViewModel outer;

    public Function1 reducer;

    public final CountrySearchViewModel host;

    public ReduceContinuation(CountrySearchViewModel host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE turns on the sign bit and leaves the other bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        // The other three arguments are passed as null; only this continuation is handed back.
        return host.reduce(null, null, null, this);
    }
}
