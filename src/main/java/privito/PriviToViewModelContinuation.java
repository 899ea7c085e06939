/*
 * Saved state for the view model's loadActs suspend function: the fields keep its context, refresh
 * flag, view model, resume label and resume result across a suspension.
 */
package privito;

import app.context.ContextProvider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PriviToViewModelContinuation extends ContinuationImpl {
    public ContextProvider context;
    public int label;
    public final PriviToViewModel outer;
    public boolean refresh;
    public Object result;
    public PriviToViewModel viewModel;

    public PriviToViewModelContinuation(PriviToViewModel priviToViewModel, Continuation continuation) {
        super(continuation);
        this.outer = priviToViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as a resumption
        this.label |= 0x80000000;
        // loadActs is re-entered with this continuation as its last argument.
        return this.outer.loadActs((ContextProvider) null, false, (Continuation) this);
    }
}
