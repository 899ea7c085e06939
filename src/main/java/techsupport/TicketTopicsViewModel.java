/*
 * View model whose session state starts as an empty topic list, with a start effect that launches
 * topic loading. getSession returns that state flow.
 */
package techsupport;

import kotlin.collections.EmptyList;

import app.sharing.DelegatingFlow;
import app.resources.CoroutineLaunchers;
import app.phone.TicketRepositories;
import app.settings.SessionHolder;
import app.payment.ui.ChannelViewModel;

public final class TicketTopicsViewModel extends ChannelViewModel implements SessionHolder {

    public final DelegatingFlow topicsState;

    public final TicketRepositories repository;

    @Override
    public final DelegatingFlow getSession() {
        return topicsState;
    }

    public TicketTopicsViewModel(TicketRepositories repository) {
        super();
        // Assigned before createState, so the repository is already present if the start effect
        // runs during that call.
        this.repository = repository;
        topicsState = CoroutineLaunchers.createState(this, new TicketTopicsState(EmptyList.INSTANCE), new TopicsLoadEffect(this, null), 2);
    }
}
