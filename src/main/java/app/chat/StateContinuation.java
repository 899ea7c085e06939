/*
 * Carries the suspended state of the static TicketDetailsViewModel.onMessageAdded: its label, its
 * resumed result, a saved view model and a ContextProvider. On resume it calls that method again
 * with this$0 and itself.
 */
package app.chat;

import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public TicketDetailsViewModel L$0;
    public ContextProvider L$1;
    public int label;
    public Object result;
    public final TicketDetailsViewModel this$0;

    public StateContinuation(TicketDetailsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the label with the sign bit so onMessageAdded recognises this call as a resumption
        // of the saved state machine.
        this.label |= Integer.MIN_VALUE;
        return TicketDetailsViewModel.onMessageAdded(this.this$0, null, null, null, this);
    }
}
