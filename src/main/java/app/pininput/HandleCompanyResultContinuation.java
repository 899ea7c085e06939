/*
 * Suspension frame for PinInputViewModel.handleCompanyResult. On resume it stores the result, sets
 * the top bit of label and re-enters that method with this frame, while L$0 and L$1 keep a view
 * model and a context between steps.
 */
package app.pininput;

import kotlin.coroutines.Continuation;
import app.context.ContextProvider;

public final class HandleCompanyResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PinInputViewModel L$0;
    public ContextProvider L$1;
    public int label;
    public final PinInputViewModel owner;
    public Object result;

    public HandleCompanyResultContinuation(PinInputViewModel pinInputViewModel, Continuation continuation) {
        super(continuation);
        this.owner = pinInputViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleCompanyResult(null, this);
    }
}
