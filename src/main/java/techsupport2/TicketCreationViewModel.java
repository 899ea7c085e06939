/*
 * View model for ticket creation whose state flow starts from an empty form: no topic, an empty
 * message, no attachments and not sending. The flow is built once in the constructor, together
 * with a CreateTicketEffect that holds this view model. getSession returns that same flow object
 * on every call.
 */
package techsupport2;

import kotlin.collections.EmptyList;

import app.phone.TicketRepositories;
import app.sharing.DelegatingFlow;
import app.settings.SessionHolder;
import app.payment.ui.ChannelViewModel;

import app.resources.CoroutineLaunchers;

public final class TicketCreationViewModel extends ChannelViewModel implements SessionHolder {
    public final DelegatingFlow flow;
    public final TicketRepositories useCase;

    public TicketCreationViewModel(TicketRepositories ticketRepositories) {
        this.useCase = ticketRepositories;
        this.flow = CoroutineLaunchers.stateFlow(this, new TicketCreationState(null, "", EmptyList.INSTANCE, false), new CreateTicketEffect(this, null), 2);
    }

    @Override // app.settings.SessionHolder
    public final DelegatingFlow getSession() {
        return this.flow;
    }
}
