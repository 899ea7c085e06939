/*
 * Keeps the paused state of SignDocumentViewModel.dispatchAction: one ContextProvider slot, the
 * resumed result and a label.
 */
package app.document;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDocumentContinuation extends ContinuationImpl {
    public ContextProvider L$0;
    public Object result;
    public int label;
    public final SignDocumentViewModel this$0;

    public LoadDocumentContinuation(final SignDocumentViewModel $receiver, final Continuation $completion) {
        super($completion);
        this$0 = $receiver;
    }

    public final Object invokeSuspend(final Object $result) {
        result = $result;
        // The sign bit is set on label before dispatchAction is re-entered with null arguments and
        // this object as its continuation.
        label |= Integer.MIN_VALUE;
        return SignDocumentViewModel.dispatchAction(this$0, null, null, this);
    }
}
