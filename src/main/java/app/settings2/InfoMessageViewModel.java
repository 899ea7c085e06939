/*
 * View model of the info-message screen that keeps the message, the settings repository and app
 * info. It exposes a state flow that starts from an InfoMessageState wrapping the message.
 * Building the flow hands it ViewModelStartCoroutine, which begins the chain that may lead to the
 * rate-app prompt. recordRatePromptShown writes the rate-prompt fields of the app preferences.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

import app.sharing.DelegatingFlow;

import java.time.LocalDateTime;
import java.time.ZoneId;

import settings.SettingsRepository;

import appinfo.AppInfo;

import prefs.store.AppPrefs;

import app.resources.CoroutineLaunchers;

import app.receipts.ReceiptRepository;

import ru.selvotec.core.presentation.model.InfoMessageModel;

import app.settings.SessionHolder;

import kotlin.reflect.KProperty;

import app.documents.BalanceRepository;

import app.payment.ui.ChannelViewModel;

public final class InfoMessageViewModel extends ChannelViewModel implements SessionHolder {

    public final SettingsRepository userPrefs;
    public final InfoMessageModel infoMessage;
    public final AppInfo appInfo;
    public final DelegatingFlow stateFlow;

    public InfoMessageViewModel(InfoMessageModel infoMessage, BalanceRepository settingsRepository, AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        this.infoMessage = infoMessage;
        this.userPrefs = settingsRepository;
        this.appInfo = appInfo;
        this.stateFlow = CoroutineLaunchers.createFlow(this, new InfoMessageState(infoMessage), new ViewModelStartCoroutine(this, null), 2);
    }

    @Override
    public final DelegatingFlow getSession() {
        return stateFlow;
    }

    /**
     * Marks the app as not rated and stores the time the prompt was shown, as epoch milliseconds,
     * through two preference delegates.
     */
    public final void recordRatePromptShown() {
        ReceiptRepository configRepository = (ReceiptRepository) ((BalanceRepository) userPrefs).receiptRepository;
        configRepository.getClass();
        LocalDateTime dateTimeNow = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(dateTimeNow, "now(...)");
        ZoneId utcZone = ZoneId.of("UTC");
        Intrinsics.checkNotNullExpressionValue(utcZone, "of(...)");
        // The local date-time is given the UTC zone before conversion, so the stored millis read
        // the current wall-clock fields as if they were UTC.
        long timestamp = dateTimeNow.atZone(utcZone).toInstant().toEpochMilli();
        AppPrefs appPrefs = configRepository.appPrefs;
        appPrefs.getClass();
        // Each delegate's setValue needs its matching KProperty, so entries 2 and 3 of the
        // properties array are passed with the two fields.
        KProperty[] propertiesDelegates = AppPrefs.properties;
        KProperty userRatedApp = propertiesDelegates[2];
        appPrefs.userRatedApp.setValue(appPrefs, false, userRatedApp);
        KProperty lastRateDialogShownTimestamp = propertiesDelegates[3];
        appPrefs.lastRateDialogShownTimestamp.setValue(appPrefs, timestamp, lastRateDialogShownTimestamp);
    }
}
