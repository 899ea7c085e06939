/*
 * Carries the suspended state of TicketDetailsViewModel.loadTicket: its label, its resumed result
 * and two saved locals. On resume it calls loadTicket again with itself.
 */
package app.chat;

import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object L$0;
    public ContextProvider L$1;
    public int label;
    public Object result;
    public final TicketDetailsViewModel this$0;

    public FetchContinuation(TicketDetailsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells the re-entered loadTicket that it is resuming through this
        // object, not being called anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadTicket(null, this);
    }
}
