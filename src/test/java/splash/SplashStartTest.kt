package splash

import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.analytics.auth.AuthAnalytics
import app.auth2.AuthViewModel
import app.data.auth.AuthRepository
import appserver.AndroidKeyStoreStandIn
import appserver.AppApis
import appserver.P03AuthHandler
import auth.prefs.AuthPrefs
import config.ConfigStore
import feature.cache.FeatureStore
import handlers.FileResultHandler
import mappers.ActsInfoMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.migration.OmnideskPrefsMigrator
import prefs.store.AppPrefs
import ru.selvotec.core.data.security.EncryptedPinStorage
import ru.selvotec.core.data.security.UnencryptedPinMigrator
import settings.SettingsProvider
import storage.PreferencesFactory
import storage.migration.TokenMigration
import storage.prefs.StringPrefWrapper
import tracking.AnalyticsClientManager
import wallet.auth.api.AuthApi

/**
 * The start (issue 5): the splash screen's model built as the DI graph builds it (ServiceFactory's
 * case 40 over AppComponent's bindings 11, 38 and 66: the encrypted token store, the PIN storage, the
 * auth interactor, the three start-up migrations) routes a user with no session to sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashStartTest {
    private val net = AppApis(P03AuthHandler())

    @After
    fun stop() = net.close()

    private object NoAuthEvents : AuthAnalytics {
        override fun sendOtpCodeEntered(isCorrect: Boolean) {}
        override fun sendPinConfirmationCodeEntered(isCorrect: Boolean) {}
        override fun sendPinInputCodeEntered(isCorrect: Boolean) {}
        override fun onPhoneNumberEntered() {}
        override fun logout() {}
        override fun logPinCreationCodeEnteredEvent() {}
    }

    private object NoAnalyticsUser : AnalyticsClientManager {
        override var userId: String? = null
        override fun clear() {}
    }

    @Test
    fun aNewUserIsSentToSignIn() {
        AndroidKeyStoreStandIn.install()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val pinStorage = EncryptedPinStorage(context, "pinkman")
        val authRepository = AuthRepository(net.api<AuthApi>(), StringPrefWrapper(AuthPrefs(context)), AppPrefs(context), ActsInfoMapper(0))
        val interactor = AuthViewModel(authRepository, pinStorage, FeatureStore(), NoAuthEvents, NoAnalyticsUser)
        val migrations = SettingsProvider.fromArray(3, arrayOf<Any>(
            TokenMigration(AppPrefs(context), AuthPrefs(context)),
            UnencryptedPinMigrator(context, pinStorage),
            OmnideskPrefsMigrator(context, ConfigStore(context), PreferencesFactory(context, 3)),
        ))
        val splash = SplashViewModel(interactor, FileResultHandler(migrations))

        val effects = mutableListOf<Any>()
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        splash.observe<Unit, SplashEffectBase>(owner, state = {}, sideEffect = { effects += it })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any>(NavigateToAuth), effects)
    }
}
