package app.orderdetails;

import app.context.ContextProvider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * When run with a ContextProvider, it restarts the order flow filtered to FINDING orders whose bid
 * status is "bid".
 */
public final class ReduceFindingStateContinuation extends coroutines.ContinuationImpl2 implements functions.Function2 {
    public Object state;
    public final OrderDetailsViewModel this$0;

    public ReduceFindingStateContinuation(OrderDetailsViewModel orderDetailsViewModel, continuations.Continuation continuation) {
        super(2, continuation);
        this.this$0 = orderDetailsViewModel;
    }

    @Override
    public final continuations.Continuation create(Object obj, continuations.Continuation continuation) {
        final ReduceFindingStateContinuation reduceFindingStateContinuation = new ReduceFindingStateContinuation(this.this$0, continuation);
        reduceFindingStateContinuation.state = obj;
        return reduceFindingStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ReduceFindingStateContinuation reduceFindingStateContinuation = (ReduceFindingStateContinuation) create((ContextProvider) obj, (continuations.Continuation) obj2);
        lang.Unit unit = lang.Unit.INSTANCE;
        reduceFindingStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.X0(obj);
        ContextProvider contextProvider = (ContextProvider) this.state;
        functions.Function1 function1 = OrderDetailsSelector.findingBidFilter;
        OrderDetailsViewModel orderDetailsViewModel = this.this$0;
        // Unlike the confirmation variant, matching orders go to a FindingBidHandler bound to this
        // view model and provider. Matches are acted on, not ignored.
        orderDetailsViewModel.restartOrderFlow(contextProvider, function1, new FindingBidHandler(orderDetailsViewModel, contextProvider, null));
        return lang.Unit.INSTANCE;
    }
}
