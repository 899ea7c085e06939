package app.receipts

import prefs.store.AppPrefs
import settings.SettingsRepository

/**
 * The settings store that the settings balance repository wraps (AppComponent.provideBalanceRepository):
 * the info message screen records through its preferences when the rating prompt was last shown.
 */
class ReceiptRepository(@JvmField val appPrefs: AppPrefs) : SettingsRepository
