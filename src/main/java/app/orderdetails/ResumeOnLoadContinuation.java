/*
 * Continuation object for refreshOrder, with fields for values held across suspension, among them
 * a ContextProvider and a String. invokeSuspend stores the resumed result, sets the top bit of
 * label and calls refreshOrder on the view model with nulls and itself.
 */
package app.orderdetails;

import app.context.ContextProvider;

public final class ResumeOnLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public ContextProvider L$2;
    public String L$3;
    public Object result;
    public int label;
    public final OrderDetailsViewModel this$0;

    public ResumeOnLoadContinuation(OrderDetailsViewModel orderDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = orderDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshOrder(null, null, this);
    }
}
