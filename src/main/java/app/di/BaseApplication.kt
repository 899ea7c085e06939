/*
 * Sets up process-wide services when the app starts. It runs the startup initializer, registers
 * the crypto provider, plants the logging tree and applies the night mode stored in preferences.
 * It then activates metrics with activity tracking, starts the freeze watcher with its callback,
 * tags crash reports with the device ABI and fills the shared currency preferences.
 */
package app.di

import com.google.firebase.crashlytics.FirebaseCrashlytics as Analytics
import android.app.Application
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import app.currency.CurrencyPreferences
import app.polling.LoggingTree
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import common.currencyPreferences
import java.security.Security
import listeners.AppCallback
import timber.log.Timber
import org.spongycastle.jce.provider.BouncyCastleProvider
import prefs.store.AppPrefs
import startup.StartupInitializer
import watchdog.FreezeWatcher

abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        StartupInitializer.initialize(this)
        Security.addProvider(BouncyCastleProvider())
        Timber.plant(LoggingTree(0))
        try {
            // "light" forces day mode and "dark" forces night mode; any other stored value, null
            // included, falls to the else branch.
            when (AppPrefs(this).theme) {
                "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                else -> {
                    // Android 10 (Q) and later follow the system theme; older versions switch on
                    // battery saver instead.
                    val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    } else {
                        AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                    }

                    AppCompatDelegate.setDefaultNightMode(mode)
                }
            }
        } catch (th: Throwable) {
            // A failure while reading the theme or setting the mode is only logged, so startup
            // continues with the default night mode.
            Timber.e(th)
        }

        val config = YandexMetricaConfig.newConfigBuilder(config.BuildConfig.APPMETRICA_API_KEY)
            .withLogs()
            .build()
        YandexMetrica.activate(this, config)
        YandexMetrica.enableActivityAutoTracking(this)

        val watcher = FreezeWatcher()
        watcher.listener = AppCallback(17)
        watcher.start()
        // The first entry of SUPPORTED_ABIS is the device's preferred ABI.
        Analytics.getInstance().setCustomKey("abi", Build.SUPPORTED_ABIS[0])
        currencyPreferences = CurrencyPreferences(this)
    }

    companion object {

        const val initialValue = 0
    }
}
