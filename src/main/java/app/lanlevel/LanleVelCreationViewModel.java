/*
 * View model that keeps a requisites interactor and an analytics holder. At construction it
 * creates a DelegatingFlow state container starting from a NONE loading state. getSession hands
 * that same object to SessionHolder callers.
 */
package app.lanlevel;

import app.flow.FunctionsHolder;
import app.payment.ui.ChannelViewModel;
import app.documents.BalanceRepository;
import app.sharing.DelegatingFlow;
import app.settings.SessionHolder;

import kotlin.jvm.internal.Intrinsics;

import app.resources.CoroutineLaunchers;

import requisites.RequisitesInteractor;

import ru.selvotec.core.presentation.model.LoadingState;

public final class LanleVelCreationViewModel extends ChannelViewModel implements SessionHolder {
    public final RequisitesInteractor coordinator;
    public final FunctionsHolder analyticsManager;
    public final DelegatingFlow state;

    public LanleVelCreationViewModel(BalanceRepository balanceRepository, FunctionsHolder analyticsManager) {
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.coordinator = balanceRepository;
        this.analyticsManager = analyticsManager;
        // Created once, here; the initial state is NONE, neither LOADING nor LOADED, so isLoading
        // reports false for it.
        this.state = CoroutineLaunchers.createContainer(this, new LanleVelCreationState(LoadingState.NONE), null, 6);
    }

    @Override
    public final DelegatingFlow getSession() {
        return this.state;
    }
}
