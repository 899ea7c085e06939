package app.orderdetails;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

/**
 * Order-model handler that ignores the model and returns Unit. It is used where restartOrderFlow
 * needs a handler but nothing should react to a match.
 */
public final class NoOpOrderModelContinuation extends coroutines.ContinuationImpl2 implements functions.Function2 {
    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        return new NoOpOrderModelContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final NoOpOrderModelContinuation noOpOrderModelContinuation = (NoOpOrderModelContinuation) create((OrderModel) obj, (continuations.Continuation) obj2);
        lang.Unit unit = lang.Unit.INSTANCE;
        noOpOrderModelContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.X0(obj);
        return lang.Unit.INSTANCE;
    }

    public NoOpOrderModelContinuation(int i, continuations.Continuation continuation) {
        super(i, continuation);
    }
}
