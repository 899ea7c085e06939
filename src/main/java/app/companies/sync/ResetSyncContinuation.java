/*
 * Holds the suspension state of HomeViewModel.loadBadgeCount. When resumed, invokeSuspend stores
 * the outcome, sets the top bit of label and calls loadBadgeCount again with this object.
 */
package app.companies.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetSyncContinuation extends ContinuationImpl {
    public HomeViewModel L$0;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public ResetSyncContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // loadBadgeCount receives only the view model and this continuation, so any state it needs
        // must be in these fields.
        return HomeViewModel.loadBadgeCount(this.this$0, this);
    }
}
