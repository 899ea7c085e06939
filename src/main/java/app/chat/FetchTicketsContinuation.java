/*
 * Holds the saved locals and resume label of a suspended syncMessages call on the owning view
 * model, so that call can continue where it stopped.
 */
package app.chat;

import app.context.ContextProvider;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.Set;

public final class FetchTicketsContinuation extends ContinuationImpl {
    public long limit;
    public long offset;
    public Object result;
    public Set selectedIds;
    public Long timestamp;
    public final TicketDetailsViewModel owner;
    public ContextProvider event;
    public Object state;
    public int label;

    public FetchTicketsContinuation(TicketDetailsViewModel ticketDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = ticketDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells syncMessages that this frame is being resumed, so it reuses the saved
        // fields and does not start over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncMessages(0L, this, null);
    }
}
