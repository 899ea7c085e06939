/*
 * Keeps the suspended state of AuthViewModelKt.processAuthResponse for an AuthViewModel.
 * invokeSuspend records the resumed result and calls that function again with this continuation,
 * passing null for its other two arguments.
 */
package auth.presentation;

import app.context.ContextProvider;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public AuthViewModel L$0;
    public ContextProvider L$1;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ AuthViewModel this$0;

    public FetchContinuation(AuthViewModel authViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModelKt.processAuthResponse(this.this$0, null, null, this);
    }
}
