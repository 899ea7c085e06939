/*
 * Carries the suspended state of TicketDetailsViewModel.processAction: its label, its resumed
 * result and three saved values. On resume it calls processAction again with itself.
 */
package app.chat;

import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessActionContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public ContextProvider L$2;
    public int label;
    public Object result;
    public final TicketDetailsViewModel this$0;

    public ProcessActionContinuation(TicketDetailsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells the re-entered processAction to resume from the saved step
        // rather than treat the call as new.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processAction(null, null, this);
    }
}
