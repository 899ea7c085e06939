/*
 * Carries the suspended state of a call to StatementAttachmentsViewModel.pollStatementStatus and
 * re-enters that method when it is resumed.
 */
package app.signing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;

public final class LoadStatementContinuation extends ContinuationImpl {
    public long J$0;

    public int label;

    public StatementAttachmentsViewModel owner;

    public SimpleSyntax state;

    public Object result;

    public final StatementAttachmentsViewModel viewModel;

    public LoadStatementContinuation(final StatementAttachmentsViewModel viewModel,
                                     final Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label before calling pollStatementStatus again with this object,
        // after result has stored the resumed value.
        label |= Integer.MIN_VALUE;
        return viewModel.pollStatementStatus(0L, null, this);
    }
}
