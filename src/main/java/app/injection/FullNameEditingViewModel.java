/*
 * View model for the full-name editing screen. Its constructor builds the screen's state container
 * through CoroutineLaunchers.createContainer, starting from a NONE state with three empty names
 * and passing a LoadFullNameSuspend bound to this view model. getSession hands that container to
 * code that uses SessionHolder.
 */
package app.injection;

import app.resources.CoroutineLaunchers;
import app.sharing.DelegatingFlow;
import app.settings.SessionHolder;
import profile.session.NotificationRepository;
import app.payment.ui.ChannelViewModel;

import ru.selvotec.core.presentation.model.LoadingState;

public final class FullNameEditingViewModel extends ChannelViewModel implements SessionHolder {
    public final NotificationRepository navigator;
    public final DelegatingFlow stateFlow;

    public FullNameEditingViewModel(NotificationRepository notificationRepository) {
        this.navigator = notificationRepository;
        this.stateFlow = CoroutineLaunchers.createContainer(this, new FullNameEditingState(LoadingState.NONE, "", "", ""), new LoadFullNameSuspend(this, null), 2);
    }

    @Override
    public final DelegatingFlow getSession() {
        return this.stateFlow;
    }
}
