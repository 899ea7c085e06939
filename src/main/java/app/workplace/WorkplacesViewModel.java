package app.workplace;

import circuit.breaker.CacheHolder;

import kotlin.collections.EmptyList;

import ru.selvotec.core_domain.model.Agent;

import app.payment.ui.ChannelViewModel;

import container.Container;

import host.ContainerHost;

import viewmodel.ContainerHostExtensions;

/**
 * Holds the workplace list state for one agent and starts loading it as soon as it is built.
 */
public final class WorkplacesViewModel extends ChannelViewModel implements ContainerHost {
    public final Agent agent;
    public final CacheHolder router;
    public final Container stateFlow;

    public WorkplacesViewModel(Agent agent, String selectedWorkplaceId, CacheHolder router) {
        this.agent = agent;
        this.router = router;
        // Starts with no items, isFirstLoading true and the given selection;
        // ReloadWorkplacesAction runs as the container's first action.
        this.stateFlow = ContainerHostExtensions.container(this, new WorkplacesState(EmptyList.INSTANCE, selectedWorkplaceId, true, false), new ReloadWorkplacesAction(this, null), 2);
    }

    @Override
    public final Container getContainer() {
        return this.stateFlow;
    }
}
