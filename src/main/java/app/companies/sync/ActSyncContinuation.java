package app.companies.sync;

import coroutine.SuspendContinuation;

import coroutineimpl.ContinuationBase;

/**
 * Holds the suspended state of HomeViewModel.loadCount between suspension points.
 */
public final class ActSyncContinuation extends ContinuationBase {
    public HomeViewModel L$0;
    public Object result;
    public int label;
    public final HomeViewModel this$0;

    public ActSyncContinuation(HomeViewModel homeViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the false argument is only a placeholder for the call.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadCount(this.this$0, false, this);
    }
}
