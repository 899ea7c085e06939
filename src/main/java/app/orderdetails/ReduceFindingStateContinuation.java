/*
 * Suspend block run with a ContextProvider that restarts the view model's order flow filtered by
 * OrderDetailsSelector.findingBidFilter. That filter matches orders in FINDING status whose bid
 * status value is "bid". Unlike the confirmation counterpart, it passes a real handler: a
 * FindingBidHandler built from the same view model and ContextProvider. create copies the view
 * model into a new instance and puts the ContextProvider into state; invoke runs the body at once.
 */
package app.orderdetails;

import app.context.ContextProvider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReduceFindingStateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final OrderDetailsViewModel this$0;

    public ReduceFindingStateContinuation(OrderDetailsViewModel orderDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = orderDetailsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        final ReduceFindingStateContinuation reduceFindingStateContinuation = new ReduceFindingStateContinuation(this.this$0, continuation);
        reduceFindingStateContinuation.state = obj;
        return reduceFindingStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ReduceFindingStateContinuation reduceFindingStateContinuation = (ReduceFindingStateContinuation) create((ContextProvider) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        reduceFindingStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ContextProvider contextProvider = (ContextProvider) this.state;
        kotlin.jvm.functions.Function1 function1 = OrderDetailsSelector.findingBidFilter;
        OrderDetailsViewModel orderDetailsViewModel = this.this$0;
        // The ContextProvider goes both to restartOrderFlow and into the handler, so both use the
        // same context.
        orderDetailsViewModel.restartOrderFlow(contextProvider, function1, new FindingBidHandler(orderDetailsViewModel, contextProvider, null));
        return kotlin.Unit.INSTANCE;
    }
}
