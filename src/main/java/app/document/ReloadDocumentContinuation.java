/*
 * Carries the paused state of SignDocumentViewModel.downloadDocument: a view model slot, a
 * ContextProvider slot, the resumed result and a label.
 */
package app.document;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadDocumentContinuation extends ContinuationImpl {
    public SignDocumentViewModel L$0;
    public ContextProvider L$1;
    public Object result;
    public int label;
    public final SignDocumentViewModel this$0;

    public ReloadDocumentContinuation(final SignDocumentViewModel $receiver, final Continuation $completion) {
        super($completion);
        this$0 = $receiver;
    }

    public final Object invokeSuspend(final Object $result) {
        result = $result;
        // Flags label with its sign bit, then re-enters downloadDocument on this$0 with a null
        // argument and this object.
        label |= Integer.MIN_VALUE;
        return this$0.downloadDocument(null, this);
    }
}
