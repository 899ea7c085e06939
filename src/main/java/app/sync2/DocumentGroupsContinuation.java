/*
 * Holds the suspended state of PendingDocumentCountViewModel.syncDocumentCount between
 * resumptions: label records where the call stopped, result receives the resumed value, and
 * presenter and flow carry values across the pause.
 */
package app.sync2;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DocumentGroupsContinuation extends ContinuationImpl {
    public PendingDocumentCountViewModel presenter;
    public ContextProvider flow;
    public Object result;
    public int label;
    public final PendingDocumentCountViewModel owner;

    public DocumentGroupsContinuation(PendingDocumentCountViewModel pendingDocumentCountViewModel, Continuation continuation) {
        super(continuation);
        this.owner = pendingDocumentCountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells syncDocumentCount that it is being re-entered with
        // this continuation rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return PendingDocumentCountViewModel.syncDocumentCount(this.owner, null, false, this);
    }
}
