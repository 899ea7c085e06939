/*
 * A Kotlin suspend lambda that takes one number, reads it as a long and calls onEmpty when it is
 * zero, or otherwise calls onValue with the boxed long. Both callbacks are captured when the
 * lambda is built. Each call creates a fresh copy that holds the value, then runs the body
 * straight away and gets Unit back. The body has no suspension point, so it never suspends.
 */
package app.polling;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ValueDispatchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public long J$0;
    public final Function0 $onEmpty;
    public final Function1 $onValue;

    public ValueDispatchContinuation(Function0 onEmpty, Function1 onValue, Continuation continuation) {
        super(2, continuation);
        this.$onEmpty = onEmpty;
        this.$onValue = onValue;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ValueDispatchContinuation copy = new ValueDispatchContinuation(this.$onEmpty, this.$onValue, continuation);
        // The value is kept in J$0 because invokeSuspend receives only the resume result and not
        // the argument. Any Number is accepted and truncated to a long.
        copy.J$0 = ((Number) value).longValue();
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        long longValue = ((Number) value).longValue();
        Continuation handle = (Continuation) continuation;
        // Runs on a new copy, not on this instance, so concurrent calls do not share J$0.
        ValueDispatchContinuation lambda = (ValueDispatchContinuation) create(Long.valueOf(longValue), handle);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so neither callback runs in that
        // case.
        ResultKt.throwOnFailure(result);
        long value = this.J$0;
        // Zero means there is no value to pass on
        if (value == 0L) {
            this.$onEmpty.invoke();
        } else {
            this.$onValue.invoke(new Long(value));
        }
        return Unit.INSTANCE;
    }
}
