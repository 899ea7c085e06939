/*
 * Carries the suspended state of TicketDetailsViewModel.closeIfResolved: its label, its resumed
 * result and one saved ContextProvider. On resume it calls that function again with itself.
 */
package app.chat;

import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseIfResolvedContinuation extends ContinuationImpl {
    public ContextProvider L$0;
    public int label;
    public Object result;
    public final TicketDetailsViewModel this$0;

    public CloseIfResolvedContinuation(TicketDetailsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so the re-entered function
        // continues from the saved step instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.closeIfResolved(null, this);
    }
}
