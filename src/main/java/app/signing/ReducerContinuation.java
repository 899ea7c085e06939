/*
 * Carries handleUploadResult's locals across suspensions in its public fields, and each resumption
 * goes through invokeSuspend back into that method.
 */
package app.signing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of StatementAttachmentsViewModel.handleUploadResult between resumptions.
 */
public final class ReducerContinuation extends ContinuationImpl {
    public Object value;
    public models.ApiErrorModel source;
    public xj.b_2 scope;
    public Object result;
    public int label;
    public final StatementAttachmentsViewModel viewModel;

    public ReducerContinuation(StatementAttachmentsViewModel arg1, Continuation continuation) {
        super(continuation);
        this.viewModel = arg1;
    }

    /**
     * Stores the resumed outcome in result and sets the top bit of label. It then re-enters
     * handleUploadResult with null arguments and this continuation, returning whatever that call
     * returns.
     */
    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        this.label |= 0x80000000;
        return this.viewModel.handleUploadResult(null, null, null, this);
    }
}
