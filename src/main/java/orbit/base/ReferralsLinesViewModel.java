/*
 * View model for the referral lines screen. On construction it builds a container that starts from
 * an empty list with loading off and has LoadLinesCoroutine as its start-up block. It exposes that
 * container as its session.
 */
package orbit.base;

import kotlin.collections.EmptyList;

import app.resources.CoroutineLaunchers;

import app.payment.ui.ChannelViewModel;

import circuit.breaker.CacheHolder;

import app.sharing.DelegatingFlow;

import app.settings.SessionHolder;

public final class ReferralsLinesViewModel extends ChannelViewModel implements SessionHolder {
    public final DelegatingFlow state;
    public final CacheHolder repository;

    public ReferralsLinesViewModel(CacheHolder cacheHolder) {
        this.repository = cacheHolder;
        // The trailing 2 is passed to createContainer unchanged.
        this.state = CoroutineLaunchers.createContainer(this, new ReferralsLinesState(EmptyList.INSTANCE, false), new LoadLinesCoroutine(this, null), 2);
    }

    @Override
    public final DelegatingFlow getSession() {
        return this.state;
    }
}
