package identification.viewmodel;

import app.payment.ui.ObservableViewModel;
import circuit.breaker.CacheHolder;

import command.Command;

import ru.selvotec.core.data.security.PinStorage;
import ru.selvotec.feature_user_identification_api.domain.model.Passport;

import kotlin.jvm.internal.Intrinsics;

import holder.DeviceHolder;

import androidx.lifecycle.ViewModelKt;

import app.resources.CoroutineLaunchers;

/**
 * Holds the state for the passport details screen: a loading flag, the passport shown, and one-off
 * events.
 */
public final class PassportDetailsViewModel extends ObservableViewModel {
    public final Command events;
    public final DeviceHolder isLoading;
    public final DeviceHolder passport;
    public final CacheHolder repository;
    public final long userId;
    /** The request's state after the user's answer: the status screen opens with it. */
    public final Command identificationEvent = new Command();
    /** Tells the screen to close. */
    public final Command closeEvents = new Command();

    public PassportDetailsViewModel(PinStorage pinStorage, long j, Passport passport, CacheHolder cacheHolder) {
        super(pinStorage);
        // The name in the null check differs from the parameter name, so a failure message reports
        // "pinkman".
        Intrinsics.checkNotNullParameter(pinStorage, "pinkman");
        this.userId = j;
        this.repository = cacheHolder;
        Boolean bool = Boolean.FALSE;
        // Loading starts false, so the progress overlay is hidden and the action buttons are
        // enabled when the screen first appears.
        this.isLoading = new DeviceHolder(bool);
        this.passport = new DeviceHolder(passport);
        this.events = new Command();
    }

    /** The passport data is right: the request is approved, and the status screen shows the answer. */
    public final void onPassportRightClick() {
        ObservableViewModel.setValue(this.isLoading, Boolean.TRUE);
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, null, new IdentificationResultAltContinuation(this, null), 3);
    }

    /** The passport data is wrong: the request is answered so, and the status screen shows the answer. */
    public final void onPassportRejectClick() {
        ObservableViewModel.setValue(this.isLoading, Boolean.TRUE);
        CoroutineLaunchers.launch(ViewModelKt.getViewModelScope(this), null, null, new IdentificationResultContinuation(this, null), 3);
    }

    public final void onBackClick() {
        ObservableViewModel.setUnit(this.closeEvents);
    }
}
