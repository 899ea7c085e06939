/*
 * Suspend lambda run with a ContextProvider that starts two intents on its OrdersMapViewModel,
 * first a CategoryUpdateContinuation and then an OrdersMapContinuation. It waits for neither and
 * never suspends itself, so it returns Unit as soon as both are posted.
 */
package app.actions;

import kotlin.Unit;
import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class OrdersMapStartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrdersMapViewModel owner;

    public OrdersMapStartAction(OrdersMapViewModel ordersMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = ordersMapViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so no state carries over between
        // invocations, and the ContextProvider argument is not kept.
        return ((OrdersMapStartAction) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrdersMapStartAction(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the resumption value is a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        OrdersMapViewModel ordersMapViewModel = this.owner;
        ordersMapViewModel.getClass();

        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(ordersMapViewModel, true, (scope, continuation) -> new CategoryUpdateContinuation(ordersMapViewModel).invoke(scope, continuation));

        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(ordersMapViewModel, true, (scope, continuation) -> new OrdersMapContinuation(ordersMapViewModel).invoke(scope, continuation));

        return Unit.INSTANCE;
    }
}
