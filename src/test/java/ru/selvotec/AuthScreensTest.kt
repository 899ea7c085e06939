package ru.selvotec

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.phonecountry.CountrySearchFragment
import appserver.AndroidKeyStoreStandIn
import appserver.AppServer
import appserver.CoreHandler
import appserver.AuthHandler
import appserver.ProfileHandler
import appserver.idleUntil
import appserver.parcelled
import appserver.screen
import appserver.signInUpToPin
import appserver.startOnSignIn
import appserver.tapPin
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment
import ru.selvotec.feature_auth_impl.auth.presentation.otp.AuthOtpConfirmationFragment
import ru.selvotec.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment
import ru.selvotec.feature_terms_impl.terms.presentation.company.CompanyTermsFragment
import taxi.caspiy.R
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.result.Success
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import ru.selvotec.app.WalletApp
import wallet2.WalletApi

/** The sign-in screens on the started app (MainActivity's nav host), against the app-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    companion object {
        private const val phone = "79000000001"
        private val auth = AuthHandler().apply {
            addCompany(5, "Park", 1, "taxi")
            addUser(phone, 5)
            addAgreement(5, 11, "Agency agreement", "https://docs.example/11")
        }
        /** The code checks that reach the server while it is down (it answers them 500). */
        private val failedChecks = java.util.concurrent.atomic.AtomicInteger(-1)
        private val down = AppServer.Handler { call ->
            if (failedChecks.get() >= 0 && call.`is`("POST", "wallet/auth/otp/confirm")) {
                failedChecks.incrementAndGet(); AppServer.error(500, "Error", "Down")
            } else null
        }
        // the breakers open at half of two calls or more failed
        private val core = CoreHandler().apply { minimumNumberOfCalls = 2; failureRateThreshold = 50 }
        private val server = AppServer().register(down).register(core).register(auth).register(ProfileHandler())

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    /**
     * On the screens: the typed phone leads to the SMS-code screen, the code the server sent
     * to PIN creation, the PIN typed twice to the only company's terms (its agreement is unsigned).
     */
    @Test
    fun signsInWithTheSmsCodeCreatesThePinAndOpensTheCompanysTerms() {
        val activity = startOnSignIn().get()
        val pin = activity.signInUpToPin(auth, phone)
        // Tapped on the keypad: the fourth digit asks for the PIN again, the repeat keeps it.
        tapPin(pin, "2580")
        idleUntil { pin.binding.pinView.text.isEmpty() }
        tapPin(pin, "2580")
        val nav = activity.getNavController()!!
        idleUntil { nav.currentDestination?.id != R.id.pinCreateFragment }
        assertEquals("companyTermsFragment", activity.resources.getResourceEntryName(nav.currentDestination!!.id))
        idleUntil { activity.screen() is CompanyTermsFragment && activity.screen()?.view != null }

        // The terms screen's model is made for the company the PIN screen handed on.
        val terms = activity.screen() as CompanyTermsFragment
        assertEquals(5L, terms.viewModel.company.id)
    }

    /**
     * The country picker: the flag opens the country search, a typed query narrows its list,
     * and a tapped country becomes the phone field's, its calling code replacing a number of
     * another country.
     */
    @Test
    fun picksThePhonesCountryInTheCountrySearch() {
        val activity = startOnSignIn().get()
        val signIn = activity.screen() as AuthFragment
        val field = signIn.requireView().findViewById<EditText>(R.id.et_phone_number_input)
        field.setText("+79000000001")
        val layout = signIn.requireView().findViewById<TextInputLayout>(R.id.til_phone_number_input)
        layout.findViewById<android.view.View>(com.google.android.material.R.id.text_input_start_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = activity.supportFragmentManager.findFragmentByTag("CountrySearchFragment") as CountrySearchFragment
        idleUntil { search.adapter.itemCount == 9 }

        search.binding.etPhoneNumberCountrySearchQuery.setText("арм")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        idleUntil { search.adapter.itemCount == 1 }
        val rows = search.binding.rvPhoneNumberCountrySearch
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { search.isRemoving || !search.isAdded }

        assertEquals("+374", field.text.toString().replace(" ", ""))
    }

    /**
     * The country search brought back after the process died: its arguments come back from a
     * parcel, the countries as a plain array of parcelables, and the search lists them all.
     */
    @Test
    fun theCountrySearchRestoredFromAParcelListsTheCountries() {
        val activity = startOnSignIn().get()
        val signIn = activity.screen() as AuthFragment
        val layout = signIn.requireView().findViewById<TextInputLayout>(R.id.til_phone_number_input)
        layout.findViewById<android.view.View>(com.google.android.material.R.id.text_input_start_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = activity.supportFragmentManager.findFragmentByTag("CountrySearchFragment") as CountrySearchFragment
        val restored = CountrySearchFragment().apply { arguments = parcelled(search.requireArguments(), CountrySearchFragment::class.java.classLoader) }
        search.dismiss()
        restored.show(activity.supportFragmentManager, "restored")
        idleUntil { restored.view != null && restored.adapter.itemCount == 9 }
        assertEquals(9, restored.adapter.itemCount)
    }

    /**
     * The session: when the server lets the access token expire, the app's main client
     * (SwitchProvider 6) refreshes it with the refresh token and retries the call; a refresh
     * token the server no longer knows ends the session, its tokens blanked.
     */
    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRetried() {
        val app = ApplicationProvider.getApplicationContext<WalletApp>()
        val interactor = app.authInteractor as app.auth2.AuthViewModel
        runBlocking { interactor.enter((interactor.sendPhone("+7 900 000-00-01") as Success).value, auth.lastSms(phone)) }
        val expired = interactor.authRepo.tokenStorage.value
        server.tokens.remove(expired)
        val wallet = ((app.component.generatedComponent() as AppComponent).retrofit.get() as Retrofit).create(WalletApi::class.java)

        assertEquals(listOf(5L), runBlocking { wallet.fetchCompanies() }.items!!.map { it.id })
        val renewed = interactor.authRepo.tokenStorage.value
        assertNotEquals(expired, renewed)
        assertEquals(phone, server.tokens[renewed])

        server.tokens.remove(renewed)
        interactor.authRepo.tokenStorage.storage.refreshToken = "unknown"
        assertTrue(runCatching { runBlocking { wallet.fetchCompanies() } }.isFailure)
        assertEquals("", interactor.authRepo.tokenStorage.value)
    }

    /**
     * The main client's circuit breaker, as the server's settings set it: with the server down, the
     * typed codes' checks fail until the auth API's breaker opens; the next code is not sent, and
     * the code screen shows the circuit breaker error.
     */
    @Test
    fun failedCallsOpenTheCircuitBreakerAndTheScreenShowsItsError() {
        val activity = startOnSignIn().get()
        val signIn = activity.screen() as AuthFragment
        signIn.requireView().findViewById<EditText>(R.id.et_phone_number_input).setText("+$phone")
        idleUntil { signIn.binding.btnAuthContinue.isEnabled }
        signIn.binding.btnAuthContinue.performClick()
        idleUntil { activity.screen() is AuthOtpConfirmationFragment && activity.screen()?.view != null }
        val codeField = (activity.screen() as AuthOtpConfirmationFragment).binding.tietOtpConfirmationCode
        val title = activity.getString(R.string.circuit_breaker_error_title)
        fun shownError() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { title in appserver.shownTexts(it) } == true
        failedChecks.set(0)
        try {
            var sent = 0
            for (code in listOf("0001", "0002", "0003", "0004", "0005")) {
                codeField.setText(code)
                idleUntil { failedChecks.get() > sent || shownError() }
                if (shownError()) break
                sent = failedChecks.get()
            }
            assertTrue(shownError())
            // the last code never reached the server
            assertEquals(sent, failedChecks.get())
            assertTrue(sent >= 1)
        } finally {
            failedChecks.set(-1)
        }
    }
}
