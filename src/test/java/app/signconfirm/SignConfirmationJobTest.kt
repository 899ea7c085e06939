package app.signconfirm

import app.profile.remote.ProfileRepositoryImpl
import app.signconfirm.viewmodel.ProceedEffect
import app.signconfirm.viewmodel.SignConfirmationViewModel
import app.wallet.api.WalletProfileApi
import appserver.AppApis
import appserver.ProfileHandler
import appserver.ResumedOwner
import appserver.idleUntil
import circuit.breaker.CacheHolder
import com.google.firebase.FirebaseApp
import command.Command
import feature.cache.FeatureStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import otp.ErrorState
import otp.OtpConfirmationState
import prefs.store.AppPrefs
import profile.session.NotificationRepository
import profilemapping.ErrorParser
import ru.selvotec.core.data.security.PinStorage
import ru.selvotec.core_utils.StringResource
import server.documents.DocumentsDispatcher
import signingapi.SigningCommandApi
import taxi.caspiy.R

/**
 * The Astral signature's code confirmation. Its view model, built as ServiceFactory case 5 builds
 * it, has the server make a token (the code goes out by SMS) and titles the screen with the
 * profile's phone; a wrong code marks the input, the code sent activates the token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignConfirmationJobTest {
    private val backend = DocumentsDispatcher().apply { contractorId = 42 }
    private val server = AppApis(backend, ProfileHandler())

    @After
    fun stop() = server.close()

    @Test
    fun theCodeSentBySmsActivatesTheAstralToken() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app) // the profile repository reports to Crashlytics
        val noPin = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PinStorage::class.java)) { _, _, _ -> null } as PinStorage
        val profiles = NotificationRepository(ProfileRepositoryImpl(server.api<WalletProfileApi>(), ErrorParser(), FeatureStore()), noPin, AppPrefs(app))
        // The signing commands' API (AppComponent.createInterceptor2) in a Command, in a holder.
        val viewModel = SignConfirmationViewModel(CacheHolder(Command(server.api<SigningCommandApi>())), profiles)
        val states = mutableListOf<OtpConfirmationState>()
        val effects = mutableListOf<Any>()
        viewModel.observe<OtpConfirmationState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        idleUntil { states.lastOrNull()?.title is StringResource.IntResource && backend.sentCodes.isNotEmpty() && !states.last().isLoading }
        assertEquals(StringResource.IntResource(R.string.astral_sign_confirmation_title, listOf("+7 999 123-45-67")), states.last().title)
        val sent = backend.sentCodes.single()

        // The screen sends the code once it is typed in full (otp.validateOtp).
        viewModel.intent { viewModel.requestCode(if (sent == "000000") "111111" else "000000", this) }
        idleUntil { states.last().inputCodeFieldState is ErrorState }
        assertTrue(states.last().inputCodeFieldState is ErrorState && effects.isEmpty())
        assertEquals("not_activated", backend.astralTokens.getValue(42).status)

        viewModel.intent { viewModel.requestCode(sent, this) }
        idleUntil { effects.isNotEmpty() }
        assertEquals(listOf(ProceedEffect.INSTANCE), effects)
        assertEquals("activated", backend.astralTokens.getValue(42).status)
    }
}
