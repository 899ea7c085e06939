/*
 * View model for the workplaces screen. On construction it builds its state container with an
 * empty item list, the given selected id and isFirstLoading set to true. ReloadWorkplacesAction is
 * passed as the start-up action, and it loads the list through this same instance. getSession
 * exposes the resulting container flow.
 */
package app.workplace;

import circuit.breaker.CacheHolder;

import kotlin.collections.EmptyList;

import ru.selvotec.core_domain.model.Agent;

import app.payment.ui.ChannelViewModel;

import app.sharing.DelegatingFlow;

import app.settings.SessionHolder;

import viewmodel.ContainerHostExtensions;

public final class WorkplacesViewModel extends ChannelViewModel implements SessionHolder {
    public final Agent agent;
    public final CacheHolder router;
    public final DelegatingFlow stateFlow;

    public WorkplacesViewModel(Agent agent, String selectedWorkplaceId, CacheHolder router) {
        this.agent = agent;
        this.router = router;
        this.stateFlow = ContainerHostExtensions.container(this, new WorkplacesState(EmptyList.INSTANCE, selectedWorkplaceId, true, false), new ReloadWorkplacesAction(this, null), 2);
    }

    @Override
    public final DelegatingFlow getSession() {
        return this.stateFlow;
    }
}
