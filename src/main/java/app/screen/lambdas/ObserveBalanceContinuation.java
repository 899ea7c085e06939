/*
 * Holds the suspended state of WithdrawalSourcesViewModel.fetchSources: the resumed result, the
 * state label and four saved locals in L$0 to L$3. Each resumption calls fetchSources again with
 * this object.
 */
package app.screen.lambdas;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveBalanceContinuation extends ContinuationImpl {
    public WithdrawalSourcesViewModel L$0;
    public Object L$1;
    public ContextProvider L$2;
    public ContextProvider L$3;
    public int label;
    public Object result;
    public final WithdrawalSourcesViewModel this$0;

    public ObserveBalanceContinuation(WithdrawalSourcesViewModel withdrawalSourcesViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = withdrawalSourcesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, and the low bits keep the label.
        this.label |= Integer.MIN_VALUE;
        // fetchSources takes this continuation first and the view model last, with null in both
        // middle arguments.
        return WithdrawalSourcesViewModel.fetchSources(this, null, null, this.this$0);
    }
}
