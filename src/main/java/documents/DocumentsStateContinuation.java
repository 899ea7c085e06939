package documents;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation frame for DocumentGroupViewModel.loadingCheck; the high bit of label marks re-entry
 * after a resume.
 */
public final class DocumentsStateContinuation extends ContinuationImpl {
    public final DocumentGroupViewModel owner;
    public DocumentGroupViewModel presenter;
    public Object result;
    public int label;

    public DocumentsStateContinuation(DocumentGroupViewModel documentGroupViewModel, Continuation continuation) {
        super(continuation);
        this.owner = documentGroupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadingCheck(this);
    }
}
