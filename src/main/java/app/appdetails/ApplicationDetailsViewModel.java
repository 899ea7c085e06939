/*
 * Holds the application model and balance repository for the details screen and exposes its state
 * flow as the session. The flow is created once, starting from an ApplicationDetailsState whose
 * second flag is false and whose first flag is the receipt's isActive value.
 */
package app.appdetails;

import app.documents.BalanceRepository;


import app.sharing.DelegatingFlow;

import app.resources.CoroutineLaunchers;

import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;
import ru.selvotec.feature_applications_api.domain.model.ReceiptModel;

import app.settings.SessionHolder;

import app.payment.ui.ChannelViewModel;

public final class ApplicationDetailsViewModel extends ChannelViewModel implements SessionHolder {
    public final ApplicationModel application;
    public final BalanceRepository dataSource;
    public final DelegatingFlow state;

    public ApplicationDetailsViewModel(ApplicationModel applicationModel, BalanceRepository balanceRepository) {
        this.application = applicationModel;
        this.dataSource = balanceRepository;
        ReceiptModel receipt = applicationModel.getReceipt();
        // A null receipt is handled here, so an application without one starts with false instead
        // of failing.
        this.state = CoroutineLaunchers.createDelegatingFlow(this, new ApplicationDetailsState(receipt != null ? receipt.isActive() : false, false), null, 6);
    }

    @Override // app.settings.SessionHolder
    public final DelegatingFlow getSession() {
        return this.state;
    }
}
