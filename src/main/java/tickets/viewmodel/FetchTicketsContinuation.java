/*
 * Holds the locals that TicketsViewModel.fetchTickets keeps across a suspension, together with its
 * step label and the value it is resumed with. Resuming re-enters fetchTickets with this same
 * object.
 */
package tickets.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.context.ContextProvider;

public final class FetchTicketsContinuation extends ContinuationImpl {
    public long savedCount;
    public Object savedPage;
    public ContextProvider scope;
    public Object result;
    public int label;
    public final TicketsViewModel viewModel;

    public FetchTicketsContinuation(TicketsViewModel ticketsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = ticketsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, while the low bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        return TicketsViewModel.fetchTickets(this, null, this.viewModel);
    }
}
