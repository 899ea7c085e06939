/*
 * A suspending two-argument lambda that passes each OrdersMapState it receives to the fragment's
 * ModelWatcher. create makes a copy holding the state in model. invoke builds that copy and runs
 * invokeSuspend once. invokeSuspend never suspends, so the watcher is notified synchronously and
 * Unit comes back.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.binding6.ModelWatcher;

import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;

import kotlin.Unit;

public final class NotifyModelWatcherContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object model;
    public final OrdersMapFragment fragment;

    public NotifyModelWatcherContinuation(OrdersMapFragment ordersMapFragment, Continuation continuation) {
        // Arity 2 covers the state value and the continuation.
        super(2, continuation);
        this.fragment = ordersMapFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotifyModelWatcherContinuation notifyModelWatcherContinuation = new NotifyModelWatcherContinuation(this.fragment, continuation);
        notifyModelWatcherContinuation.model = obj;
        return notifyModelWatcherContinuation;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to OrdersMapState, so any other type throws
        // ClassCastException here.
        NotifyModelWatcherContinuation notifyModelWatcherContinuation = (NotifyModelWatcherContinuation) create((OrdersMapState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notifyModelWatcherContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda is resumed with a failure result, that exception is rethrown before the
        // state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        OrdersMapState ordersMapState = (OrdersMapState) this.model;
        ModelWatcher modelWatcher = this.fragment.modelWatcher;
        // modelWatcher must be assigned before the first state arrives. Otherwise this throws
        // UninitializedPropertyAccessException and no notification happens.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        modelWatcher.notifyChanged(ordersMapState);
        return Unit.INSTANCE;
    }
}
