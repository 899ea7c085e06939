package app.requisites2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.context.ContextProvider;

public final class UpdateContinuation extends ContinuationImpl {
    public RequisitesViewModel model;
    public ContextProvider state;
    public Object result;
    public int label;
    public final RequisitesViewModel viewModel;

    public UpdateContinuation(RequisitesViewModel requisitesViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = requisitesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters unwrapResult, passing null and this object,
        // which carries the resumed value in result.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.unwrapResult(null, this);
    }
}
