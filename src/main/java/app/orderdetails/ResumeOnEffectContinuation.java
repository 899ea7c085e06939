/*
 * Continuation object for notifyIfContractorAssigned, with a ContextProvider among its fields.
 * invokeSuspend stores the resumed result, sets the top bit of label and re-enters that method
 * with itself, two nulls and the view model.
 */
package app.orderdetails;

import app.context.ContextProvider;

public final class ResumeOnEffectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContextProvider L$0;
    public Object result;
    public int label;
    public final OrderDetailsViewModel this$0;

    public ResumeOnEffectContinuation(OrderDetailsViewModel orderDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = orderDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrderDetailsViewModel.notifyIfContractorAssigned(this, null, null, this.this$0);
    }
}
