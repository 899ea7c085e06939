/*
 * Holds the suspension state of HomeViewModel.refreshProfile. When resumed, invokeSuspend stores
 * the outcome, sets the top bit of label and calls refreshProfile again with this object.
 */
package app.companies.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshProfileContinuation extends ContinuationImpl {
    public HomeViewModel L$0;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public RefreshProfileContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // refreshProfile receives no flag, only the view model and this continuation, and reads
        // the stored result from it.
        return HomeViewModel.refreshProfile(this.this$0, this);
    }
}
