/*
 * Holds the saved locals and resume label of a suspended loadTechSupportInfo call on the owning
 * view model.
 */
package app.chat;

import app.context.ContextProvider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SendMessageContinuation extends ContinuationImpl {
    public ContextProvider input;
    public Object result;
    public final TicketDetailsViewModel owner;
    public TicketDetailsViewModel viewModel;
    public int label;

    public SendMessageContinuation(TicketDetailsViewModel ticketDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = ticketDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells loadTechSupportInfo that this frame is being resumed, so it reads the
        // saved fields and does not start over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTechSupportInfo(null, this);
    }
}
