/*
 * Holds the suspension state of HomeViewModel.loadTotal. When resumed, invokeSuspend stores the
 * outcome and calls loadTotal again with this object, always passing false as the flag.
 */
package app.companies.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContractSyncContinuation extends ContinuationImpl {
    public HomeViewModel L$0;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public ContractSyncContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits, before loadTotal reads label and
        // result back from this same object.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadTotal(this.this$0, false, this);
    }
}
