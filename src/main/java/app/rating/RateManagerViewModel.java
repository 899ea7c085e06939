/*
 * Builds its state flow through CoroutineLaunchers.createState, seeded with the given ticketId,
 * empty dissatisfaction text, no rating and isSending false. getSession returns that same flow,
 * and scope is kept as given.
 */
package app.rating;

import app.payment.ui.ChannelViewModel;

import app.phone.TicketRepositories;

import app.settings.SessionHolder;

import app.sharing.DelegatingFlow;

import app.resources.CoroutineLaunchers;

public final class RateManagerViewModel extends ChannelViewModel implements SessionHolder {
    public final TicketRepositories scope;
    public final DelegatingFlow state;

    public RateManagerViewModel(String ticketId, TicketRepositories scope) {
        this.scope = scope;
        state = CoroutineLaunchers.createState(this, new RateManagerState(ticketId, "", null, false), null, 6);
    }

    @Override
    public final DelegatingFlow getSession() {
        return state;
    }
}
