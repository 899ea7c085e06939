package app.polling;

import com.bumptech.glide.d_2;

import coroutineimpl.ContinuationImpl2;

import coroutines.ContinuationHandle;

import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.UnitValue;

/**
 * Suspend lambda taking a long: zero calls onEmpty, any other value is boxed and passed to
 * onValue.
 */
public final class ValueDispatchContinuation extends ContinuationImpl2 implements TwoArgFunction {
    public long J$0;
    public final NoArgFunction $onEmpty;
    public final OneArgFunction $onValue;

    public ValueDispatchContinuation(NoArgFunction onEmpty, OneArgFunction onValue, ContinuationHandle continuation) {
        super(2, continuation);
        this.$onEmpty = onEmpty;
        this.$onValue = onValue;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        ValueDispatchContinuation copy = new ValueDispatchContinuation(this.$onEmpty, this.$onValue, continuation);
        copy.J$0 = ((Number) value).longValue();
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        long longValue = ((Number) value).longValue();
        ContinuationHandle handle = (ContinuationHandle) continuation;
        ValueDispatchContinuation lambda = (ValueDispatchContinuation) create(Long.valueOf(longValue), handle);
        UnitValue unit = UnitValue.INSTANCE;
        // Runs the body at once and always returns Unit; the body never suspends, so no suspended
        // marker comes back.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the value is read.
        d_2.X0(result);
        long value = this.J$0;
        // Zero means there is no value to pass on
        if (value == 0L) {
            this.$onEmpty.invoke();
        } else {
            this.$onValue.invoke(new Long(value));
        }
        return UnitValue.INSTANCE;
    }
}
