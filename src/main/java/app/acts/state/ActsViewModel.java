package app.acts.state;

import kotlin.jvm.internal.Intrinsics;

import circuit.breaker.CacheHolder;

import kotlin.collections.EmptyList;

import orders.OrderRepository;

import ru.selvotec.core.domain.entity.ActGroup;

import app.sharing.DelegatingFlow;

import app.identification.IdentificationViewModel;
import app.settings.SessionHolder;
import app.resources.CoroutineLaunchers;

/**
 * View model for the acts list of one group. The state starts with an empty list, no page and
 * lastPage 0.
 */
public final class ActsViewModel extends IdentificationViewModel implements SessionHolder {
    public final OrderRepository navigator;
    public final DelegatingFlow loadJob;

    @Override
    public final DelegatingFlow getSession() {
        return this.loadJob;
    }

    public ActsViewModel(ActGroup group, CacheHolder navigator, CacheHolder dataProvider) {
        super(dataProvider);
        Intrinsics.checkNotNullParameter(group, "group");
        this.navigator = navigator;
        // ActsInitAction is passed as the start action, so the first load runs when the container
        // is created.
        this.loadJob = CoroutineLaunchers.k(this, new ActsState(group, EmptyList.INSTANCE, null, 0, false, false, false), new ActsInitAction(this, null), 2);
    }
}
