/*
 * View model for the statements list. It holds a CacheHolder and a NotificationRepository and
 * exposes its state stream through getSession. The constructor builds that stream from an initial
 * SignableStatementsState (no page, an empty list, lastPage 0 and isFirstLoading true) together
 * with a ReloadStatementsAction bound to this instance.
 */
package statements.presentation.state;

import circuit.breaker.CacheHolder;

import kotlin.collections.EmptyList;

import profile.session.NotificationRepository;

import app.payment.ui.ChannelViewModel;
import app.settings.SessionHolder;
import app.sharing.DelegatingFlow;
import app.resources.CoroutineLaunchers;

public final class StatementsViewModel extends ChannelViewModel implements SessionHolder {

    public final CacheHolder repository;
    public final NotificationRepository router;
    public final DelegatingFlow stateFlow;

    public StatementsViewModel(final CacheHolder cacheHolder, final NotificationRepository notificationRepository) {
        this.repository = cacheHolder;
        this.router = notificationRepository;
        this.stateFlow = CoroutineLaunchers.k(this, new SignableStatementsState(null, EmptyList.INSTANCE, 0, false, true, false), new ReloadStatementsAction(this, null), 2);
    }

    @Override
    public final DelegatingFlow getSession() {
        return this.stateFlow;
    }

    /** The server error reactions by type (UnwrapResultLambda). */
    public final void showTimeoutError() {
        // Forwards to an inherited handler, as do the two methods below.
        onTimeout();
    }

    public final void showUnknownError() {
        onUnknownError();
    }

    public final void showNetworkError() {
        onNetworkUnavailable();
    }
}
