/*
 * Suspend block over an OrderModel whose body does nothing but complete with Unit.
 * ReduceConfirmationStateContinuation passes it to restartOrderFlow as the per-order handler, so
 * the handler itself does nothing with a match. create ignores the incoming model and invoke runs
 * the body at once, so the block never suspends.
 */
package app.orderdetails;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class NoOpOrderModelContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NoOpOrderModelContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final NoOpOrderModelContinuation noOpOrderModelContinuation = (NoOpOrderModelContinuation) create((OrderModel) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        noOpOrderModelContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The caller passes in the arity; ReduceConfirmationStateContinuation and create both pass 2.
     */
    public NoOpOrderModelContinuation(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
