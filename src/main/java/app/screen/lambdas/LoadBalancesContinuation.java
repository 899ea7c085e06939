/*
 * Holds the suspended state of WithdrawalSourcesViewModel.loadSources across resumptions: the
 * resumed result, the state label and two saved locals. Resuming re-enters loadSources with this
 * object as its continuation.
 */
package app.screen.lambdas;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBalancesContinuation extends ContinuationImpl {
    public Object L$0;
    public ContextProvider L$1;
    public int label;
    public Object result;
    public final WithdrawalSourcesViewModel this$0;

    public LoadBalancesContinuation(WithdrawalSourcesViewModel withdrawalSourcesViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = withdrawalSourcesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption for loadSources, while the low bits
        // still hold the state label.
        this.label |= Integer.MIN_VALUE;
        return WithdrawalSourcesViewModel.loadSources(this.this$0, null, false, this);
    }
}
