/*
 * Suspend block over an OrderModel that writes each model it receives into a shared Ref.ObjectRef,
 * so whoever holds that reference can read the latest model after the block has run. create passes
 * the same holder to every new instance, so all copies write to one place. invoke runs the body at
 * once and returns Unit.
 */
package app.orderdetails;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class StoreOrderModelContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The OrderModel given to create; each run overwrites the holder's previous element, so only
     * the last model survives.
     */
    public Object model;
    public final kotlin.jvm.internal.Ref.ObjectRef $stateHolder;

    public StoreOrderModelContinuation(kotlin.jvm.internal.Ref.ObjectRef obj, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$stateHolder = obj;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        final StoreOrderModelContinuation storeOrderModelContinuation = new StoreOrderModelContinuation(this.$stateHolder, continuation);
        storeOrderModelContinuation.model = obj;
        return storeOrderModelContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final StoreOrderModelContinuation storeOrderModelContinuation = (StoreOrderModelContinuation) create((OrderModel) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        storeOrderModelContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        OrderModel model = (OrderModel) this.model;
        kotlin.jvm.internal.Ref.ObjectRef valueHolder = this.$stateHolder;
        valueHolder.element = model;
        return kotlin.Unit.INSTANCE;
    }
}
