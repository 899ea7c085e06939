/*
 * View model for the statement templates screen. It keeps three CacheHolder use cases and a
 * BalanceRepository, builds its store from an empty initial state with StartLoadingEffect as the
 * start effect, and exposes that store through getSession.
 */
package statements.actions;

import app.documents.BalanceRepository;
import app.payment.ui.ChannelViewModel;
import circuit.breaker.CacheHolder;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import app.settings.SessionHolder;
import app.sharing.DelegatingFlow;
import app.resources.CoroutineLaunchers;

public final class StatementTemplatesViewModel extends ChannelViewModel implements SessionHolder {

    public final BalanceRepository router;
    public final DelegatingFlow store;
    public final CacheHolder agentsUseCase;
    public final CacheHolder groupsUseCase;
    public final CacheHolder templatesUseCase;

    public StatementTemplatesViewModel(CacheHolder cacheHolder, CacheHolder cacheHolder2, CacheHolder cacheHolder3, BalanceRepository balanceRepository) {
        this.agentsUseCase = cacheHolder;
        this.groupsUseCase = cacheHolder2;
        this.templatesUseCase = cacheHolder3;
        this.router = balanceRepository;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The initial state has no agent, empty agent and group lists, an empty template map, null
        // pages, zero last pages and isFirstLoading true, with both loading flags and isRefreshing
        // false.
        this.store = CoroutineLaunchers.k(this, new StatementTemplatesState(null, emptyList, emptyList, MapsKt.emptyMap(), null, null, false, false, true, false, 0, 0, null), new StartLoadingEffect(this, null), 2);
    }

    @Override
    public final DelegatingFlow getSession() {
        return this.store;
    }
}
