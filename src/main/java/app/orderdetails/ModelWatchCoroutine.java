/*
 * Receives each OrderDetailsState delivered to the bottom sheet and passes it to the sheet's
 * ModelWatcher for rendering. The state is captured in create and read in invokeSuspend, and the
 * block never suspends.
 */
package app.orderdetails;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.binding6.ModelWatcher;

public final class ModelWatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final OrderDetailsBottomSheet host;

    public ModelWatchCoroutine(OrderDetailsBottomSheet orderDetailsBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.host = orderDetailsBottomSheet;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ModelWatchCoroutine modelWatchCoroutine = new ModelWatchCoroutine(this.host, continuation);
        // The incoming state is stored on the fresh instance so that invokeSuspend can read it.
        modelWatchCoroutine.state = value;
        return modelWatchCoroutine;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ModelWatchCoroutine modelWatchCoroutine = (ModelWatchCoroutine) create((OrderDetailsState) first, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        modelWatchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resumption is rethrown before the state is used.
        ResultKt.throwOnFailure(result);
        OrderDetailsState orderDetailsState = (OrderDetailsState) this.state;
        ModelWatcher modelWatcher = this.host.modelWatcher;
        // If modelWatcher has not been set yet when a state arrives, an uninitialized-property
        // exception is thrown rather than the state being dropped.
        if (modelWatcher != null) {
            modelWatcher.update(orderDetailsState);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
        // Not reached, because the helper above always throws; the line only gives the method an
        // exit.
        throw null;
    }
}
