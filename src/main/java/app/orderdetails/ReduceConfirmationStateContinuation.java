/*
 * Suspend block run with a ContextProvider that restarts the view model's order flow filtered by
 * OrderDetailsSelector.confirmationFilter. That filter selects orders whose bid status value is
 * "confirmation". It passes NoOpOrderModelContinuation as the handler, so the handler does nothing
 * with a match. create copies the view model into a new instance and stores the ContextProvider in
 * state; invoke runs the body at once without suspending.
 */
package app.orderdetails;

import app.context.ContextProvider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReduceConfirmationStateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The ContextProvider given to create, passed on to restartOrderFlow.
     */
    public Object state;
    public final OrderDetailsViewModel this$0;

    public ReduceConfirmationStateContinuation(OrderDetailsViewModel orderDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = orderDetailsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        final ReduceConfirmationStateContinuation reduceConfirmationStateContinuation = new ReduceConfirmationStateContinuation(this.this$0, continuation);
        reduceConfirmationStateContinuation.state = obj;
        return reduceConfirmationStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ReduceConfirmationStateContinuation reduceConfirmationStateContinuation = (ReduceConfirmationStateContinuation) create((ContextProvider) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        reduceConfirmationStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ContextProvider contextProvider = (ContextProvider) this.state;
        kotlin.jvm.functions.Function1 function1 = OrderDetailsSelector.confirmationFilter;
        // Built with a null completion; running it goes through its create, which makes a copy
        // with a real completion, and the body only returns Unit.
        final NoOpOrderModelContinuation noOpOrderModelContinuation = new NoOpOrderModelContinuation(2, null);
        this.this$0.restartOrderFlow(contextProvider, function1, noOpOrderModelContinuation);
        return kotlin.Unit.INSTANCE;
    }
}
