/*
 * Holds the suspension state of HomeViewModel.reloadAll. When resumed, invokeSuspend stores the
 * outcome, sets the top bit of label and calls reloadAll again with this object.
 */
package app.companies.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCountContinuation extends ContinuationImpl {
    public HomeViewModel L$0;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public SyncCountContinuation(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // reloadAll gets no flag, and it reads the resume point and result from this object.
        return HomeViewModel.reloadAll(this.this$0, this);
    }
}
