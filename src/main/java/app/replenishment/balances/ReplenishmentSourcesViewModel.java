/*
 * View model for the sources screen. It holds the constructor inputs, a mutable balances list that
 * SourcesListReducer reads, and a state container created by CoroutineLaunchers.container. The
 * container starts from an empty item list with LoadingState.EMPTY and is handed a
 * LoadBalancesEffect bound to this view model.
 */
package app.replenishment.balances;

import app.payment.ui.ChannelViewModel;
import app.settings.SessionHolder;
import app.sharing.DelegatingFlow;

import circuit.breaker.CacheHolder;

import kotlin.collections.EmptyList;

import app.resources.CoroutineLaunchers;

import java.util.ArrayList;

import ru.selvotec.core.presentation.model.LoadingState;

@SuppressWarnings("ConstantConditions")
public final class ReplenishmentSourcesViewModel extends ChannelViewModel implements SessionHolder {

    public final DelegatingFlow stateFlow;

    /**
     * SourcesListReducer reads each entry as a BalanceModel and maps it, in order, to one source
     * item.
     */
    public final ArrayList balances;

    public final long exclusiveBalanceId;

    public final boolean isAcquiringAvailable;

    public final CacheHolder balanceSource;

    public ReplenishmentSourcesViewModel(long exclusiveBalanceId, boolean isAcquiringAvailable, CacheHolder balanceSource) {
        this.exclusiveBalanceId = exclusiveBalanceId;
        this.isAcquiringAvailable = isAcquiringAvailable;
        this.balanceSource = balanceSource;
        // The final argument 2 goes to container as is. getSession exposes this same flow through
        // SessionHolder.
        this.stateFlow = CoroutineLaunchers.container(this, new ReplenishmentSourcesState(EmptyList.INSTANCE, LoadingState.EMPTY), new LoadBalancesEffect(this, null), 2);
        this.balances = new ArrayList<>();
    }

    @Override
    public final DelegatingFlow getSession() {
        return this.stateFlow;
    }

}
