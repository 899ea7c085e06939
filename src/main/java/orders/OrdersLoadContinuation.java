/*
 * A suspend lambda taking a ContextProvider. When run, it starts an orbit intent with
 * OrdersLoadJob on the held OrdersViewModel and finishes straight away. create builds a fresh
 * instance for each call, so every run has its own continuation. invoke runs the body directly and
 * returns Unit.
 */
package orders;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

public final class OrdersLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrdersViewModel viewModel;

    public OrdersLoadContinuation(OrdersViewModel ordersViewModel, Continuation<? super OrdersLoadContinuation> completion) {
        super(2, completion);
        this.viewModel = ordersViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrdersLoadContinuation(this.viewModel, continuation);
    }

    @Override // nf.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The ContextProvider argument is cast but never stored, so the body does not use it.
        OrdersLoadContinuation ordersLoadContinuation = (OrdersLoadContinuation) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ordersLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, before any intent is started.
        kotlin.ResultKt.throwOnFailure(obj);
        OrdersViewModel ordersViewModel = this.viewModel;
        ordersViewModel.getClass();
        // The body has no suspension point, so it returns Unit right after the intent is started.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(ordersViewModel, true, new OrdersLoadJob(ordersViewModel, null));
        return Unit.INSTANCE;
    }
}
