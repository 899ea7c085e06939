package app.settings2

import app.documents.BalanceRepository
import app.receipts.ReceiptRepository
import prefs.store.AppPrefs
import settings.SettingsRepository

/** The app preferences' store behind the info message's settings (a BalanceRepository, as recordRatePromptShown casts it). */
internal val SettingsRepository.receipts: ReceiptRepository
    get() = (this as BalanceRepository).receiptRepository as ReceiptRepository

/** Whether the user has rated the app (the preference at index 2). */
internal var AppPrefs.hasUserRatedApp: Boolean
    get() = userRatedApp.getValue(this, AppPrefs.properties[2]) as Boolean
    set(value) = userRatedApp.setValue(this, value, AppPrefs.properties[2])

/** When the rate prompt was last shown, in epoch milliseconds (the preference at index 3). */
internal val AppPrefs.lastRatePromptAt: Long
    get() = lastRateDialogShownTimestamp.getValue(this, AppPrefs.properties[3]) as Long
