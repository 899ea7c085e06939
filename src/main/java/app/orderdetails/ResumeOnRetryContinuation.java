/*
 * Continuation object for handleBidResult, with a ContextProvider among its fields. invokeSuspend
 * stores the resumed result, sets the top bit of label and calls handleBidResult with the view
 * model, null and itself.
 */
package app.orderdetails;

import app.context.ContextProvider;

public final class ResumeOnRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public ContextProvider L$1;
    public Object result;
    public int label;
    public final OrderDetailsViewModel this$0;

    public ResumeOnRetryContinuation(OrderDetailsViewModel orderDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = orderDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrderDetailsViewModel.handleBidResult(this.this$0, null, this);
    }
}
