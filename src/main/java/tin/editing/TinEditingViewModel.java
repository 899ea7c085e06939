/*
 * The TIN editing view model keeps the repository it was given. It builds its state flow from an
 * initial state of NONE with an empty TIN, together with the load coroutine, and hands that flow
 * out as its session.
 */
package tin.editing;

import app.payment.ui.ChannelViewModel;

import app.settings.SessionHolder;

import app.sharing.DelegatingFlow;

import profile.session.NotificationRepository;

import app.resources.CoroutineLaunchers;



import ru.selvotec.core.presentation.model.LoadingState;

public final class TinEditingViewModel extends ChannelViewModel implements SessionHolder {
    public final NotificationRepository owner;
    public final DelegatingFlow stateFlow;

    public TinEditingViewModel(NotificationRepository notificationRepository) {
        this.owner = notificationRepository;
        this.stateFlow = CoroutineLaunchers.k(this, new TinEditingState(LoadingState.NONE, ""), new TinEditingLoadCoroutine(this, null), 2);
    }

    @Override
    public final DelegatingFlow getSession() {
        return this.stateFlow;
    }
}
