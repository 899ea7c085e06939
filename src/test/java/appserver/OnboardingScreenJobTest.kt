package appserver

import android.os.Looper
import android.view.HapticFeedbackConstants
import android.widget.EditText
import java.time.Duration
import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment
import ru.selvotec.feature_auth_impl.auth.presentation.pin.input.PinInputFragment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.CompoundButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment
import ru.selvotec.feature_terms_impl.terms.presentation.company.CompanyTermsFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.selvotec.MainActivity
import ru.selvotec.feature_terms_impl.terms.presentation.auth.AuthTermsFragment
import taxi.caspiy.R

/**
 * The onboarding jobs in the app's activity against the stand-in, each user signed in
 * through the screens as a new user: phone, the SMS code, a new PIN tapped on the keypad.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreenJobTest {
    companion object {
        private const val ONE_COMPANY = "79000000031"
        private const val TWO_COMPANIES = "79000000032"
        private const val WITH_AGREEMENT = "79000000033"
        private const val WITH_TERMS = "79000000034"
        private val auth = AuthHandler().apply {
            addTermsOfUse("Пользовательское соглашение", "https://docs.example/terms")
            addCompany(4089, "Brand park", 1, "taxi") // the build's company (AppPrefs), which a new phone signs up to
            addCompany(6, "Courier", 2, "work")
            addCompany(7, "Depot", 2, "work")
            addUser(ONE_COMPANY, 6)
            addUser(TWO_COMPANIES, 6, 7)
            addCompany(8, "Fleet", 1, "taxi")
            addUser(WITH_AGREEMENT, 8)
            addAgreement(8, 21, "Agency agreement", "https://docs.example/21")
            addMenuItem(8, "Главная", "home", true, true)
            addCompany(9, "Couriers", 2, "work")
            addUser(WITH_TERMS, 9)
            addAgreement(9, 22, "Courier terms", "https://docs.example/22")
            addMenuItem(9, "Главная", "home", true, true)
            addMenuItem(6, "Главная", "home", true, true)
            addMenuItem(6, "Профиль", "profile", true, false)
            addMenuItem(7, "Главная", "home", true, true)
            addMenuItem(7, "Заявления", "statements", true, false)
            addMenuItem(7, "Профиль", "profile", true, false)
        }
        private val main = MainHandler(MoneyHandler()).apply {
            addCompany(6, "Courier", "work")
            addCompany(7, "Depot", "work")
            addEmployee(ONE_COMPANY, 6)
            addEmployee(TWO_COMPANIES, 6, 7)
            addCompany(8, "Fleet", "work")
            addEmployee(WITH_AGREEMENT, 8)
            addCompany(9, "Couriers", "work")
            addEmployee(WITH_TERMS, 9)
        }
        /** The device trust answers the server has given (approve or reject). */
        @Volatile private var trustAnswers = 0
        private val server = AppServer().register { call -> if (call.`is`("POST", "wallet/device/trust")) trustAnswers++; null }
            .register(CoreHandler()).register(auth).register(main)
            .register(StatementsHandler()).register(ProfileHandler())
        private lateinit var url: String

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            url = server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    private fun MainActivity.shows(text: String) = shownTexts(window.decorView).any { it.contains(text) }

    /**
     * The licence line on the sign-in screen opens the service's terms of use, read before there is a session; a
     * document's row opens it in the browser; Back returns.
     */
    @Test
    fun theLicenceLineOpensTheTermsOfUseBeforeSignIn() {
        val activity = startOnSignIn().get()
        activity.findViewById<TextView>(R.id.tv_auth_license).performClick()
        idleUntil { activity.screen() is AuthTermsFragment && activity.shows("Пользовательское соглашение") }
        assertTrue(activity.shows("Пользовательское соглашение"))
        row(activity, "Пользовательское соглашение")!!.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://docs.example/terms", shadowOf(activity).nextStartedActivity?.dataString)

        val toolbar = activity.screen()!!.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is android.widget.ImageButton }.performClick() // the up arrow
        idleUntil { activity.getNavController()!!.currentDestination?.id == R.id.authFragment }
        assertEquals(R.id.authFragment, activity.getNavController()!!.currentDestination?.id)
    }

    /**
     * A new user's company (not a taxi fleet) has an agreement: its terms screen's "Принять" sends
     * the acceptance to the server, without the signing form, and the main screen opens.
     */
    @Test
    fun aCompanysTermsAreAcceptedWithoutASigningFormUnlessItIsATaxiFleet() {
        val activity = startOnSignIn().get()
        tapPin(activity.signInUpToPin(auth, WITH_TERMS), "2580".repeat(2))
        idleUntil { activity.screen() is CompanyTermsFragment && activity.shows("Courier terms") }
        activity.findViewById<View>(R.id.btn_common_rv_action).performClick()
        val nav = activity.getNavController()!!
        idleUntil { nav.currentDestination?.id == R.id.mainFragment || activity.screen() is AgreementSigningFragment }
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        assertTrue(auth.signed(WITH_TERMS, 22))
    }

    /**
     * A new user's taxi fleet has an agreement to sign: its terms screen's "Принять" opens the
     * signing form (the profile has no e-mail); the server's word on a bad e-mail and on a missing
     * issue date shows (on its field, or in the snackbar for the date row); signed, the main screen opens.
     */
    @Test
    fun theCompanysTermsAreAcceptedBySigningItsAgreement() {
        val activity = startOnSignIn().get()
        tapPin(activity.signInUpToPin(auth, WITH_AGREEMENT), "2580".repeat(2))
        idleUntil { activity.screen() is CompanyTermsFragment && activity.shows("Agency agreement") }
        activity.findViewById<View>(R.id.btn_common_rv_action).performClick()
        idleUntil { activity.screen() is AgreementSigningFragment && field(activity, "email") != null }

        field(activity, "email")!!.editText!!.setText("driver@mail")
        field(activity, "passport_number")!!.editText!!.setText("4510 123456")
        activity.findViewById<CompoundButton>(R.id.sw_agreement_signing_terms).performClick()
        assertEquals("Подписать", activity.findViewById<ru.selvotec.core.view.FilledProgressButton>(R.id.btn_agreement_signing).text.toString())
        tap(activity.findViewById(R.id.btn_agreement_signing))
        idleUntil { field(activity, "email")?.error != null }
        assertEquals("Неверный адрес почты", field(activity, "email")!!.error.toString())

        field(activity, "email")!!.editText!!.setText("driver@mail.example")
        tap(activity.findViewById(R.id.btn_agreement_signing))
        idleUntil { activity.shows("Укажите дату выдачи паспорта") } // the date row has no field to mark: the snackbar says it
        assertTrue(activity.shows("Укажите дату выдачи паспорта"))

        // The date typed in the picker's text mode, as a user may do.
        scrolledTo(activity) { activity.findViewById(R.id.view_date_picker) }!!.performClick()
        idleUntil { picker(activity)?.dialog?.isShowing == true }
        val dialog = picker(activity)!!.requireDialog()
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        idleUntil { dialog.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date) != null }
        dialog.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date).editText!!.setText("01/31/2020")
        dialog.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        idleUntil { activity.findViewById<TextView>(R.id.et_date_picker).text.isNotEmpty() }
        tap(activity.findViewById(R.id.btn_agreement_signing))
        // Signed, no agreement left: the company's terms are accepted and the main screen opens.
        val nav = activity.getNavController()!!
        idleUntil { nav.currentDestination?.id == R.id.mainFragment }
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
    }

    /**
     * A phone that no company knows, on the build's company: with no sign-up link the sign-in screen says the number
     * is not found (and no one is registered); once the company takes auto-registration, continue opens its link.
     */
    @Test
    fun anUnknownPhoneIsSentToTheCompanysSignUpLink() {
        val activity = startOnSignIn().get()
        val signIn = activity.screen() as AuthFragment
        signIn.requireView().findViewById<EditText>(R.id.et_phone_number_input).setText("+79000000039")
        idleUntil { signIn.binding.btnAuthContinue.isEnabled }
        signIn.binding.btnAuthContinue.performClick()
        val notFound = activity.getString(R.string.auth_driver_unregistered_error)
        idleUntil { activity.shows(notFound) }
        assertTrue(activity.shows(notFound))

        auth.setAutoregistrationLink(4089, "https://park.example/join")
        idleUntil { signIn.binding.btnAuthContinue.isEnabled }
        signIn.binding.btnAuthContinue.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://park.example/join", shadowOf(activity).nextStartedActivity?.dataString)
        assertNull(auth.lastSms("79000000039"))
        assertEquals(R.id.authFragment, activity.getNavController()!!.currentDestination?.id)
    }

    /**
     * Six idle minutes in the background, and six on the main screen, lock the app behind the PIN input; a wrong PIN
     * shakes the dots and vibrates, the right one opens the main screen.
     */
    @Test
    fun idleMinutesLockTheAppBehindThePin() {
        val controller = startOnMain()
        val activity = controller.get()
        val nav = activity.getNavController()!!
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        controller.start().resume()
        idleUntil { activity.screen() is PinInputFragment && activity.screen()?.view != null }
        assertEquals(R.id.pinInputFragment, nav.currentDestination?.id)

        val pin = activity.screen()!!
        tapPin(pin, "1111")
        idleUntil { shadowOf(pin.requireView()).lastHapticFeedbackPerformed() != -1 }
        assertEquals(HapticFeedbackConstants.LONG_PRESS, shadowOf(pin.requireView()).lastHapticFeedbackPerformed())
        tapPin(pin, "2580")
        idleUntil { nav.currentDestination?.id == R.id.mainFragment }
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        idleUntil { nav.currentDestination?.id == R.id.pinInputFragment }
        assertEquals(R.id.pinInputFragment, nav.currentDestination?.id)
    }

    /** Six idle minutes over the device trust screen (opened by a suspicious login's link) lock the app too. */
    @Test
    fun idleMinutesOverTheDeviceTrustScreenLockTheApp() {
        val controller = startOnMain()
        val nav = controller.get().getNavController()!!
        openDeviceTrust(controller)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        idleUntil { nav.currentDestination?.id == R.id.pinInputFragment }
        assertEquals(R.id.pinInputFragment, nav.currentDestination?.id)
    }

    /** The signing form's input row for the server's field name (its tag). */
    private fun field(activity: MainActivity, name: String): TextInputLayout? =
        scrolledTo(activity) { activity.window.decorView.findViewWithTag<View>(name) as? TextInputLayout }

    /** The view [find] finds on the signing form, the form scrolled (as a user does) until it shows. */
    private fun <T : View> scrolledTo(activity: MainActivity, find: () -> T?): T? {
        val list = activity.findViewById<RecyclerView>(R.id.rv_agreement_signing) ?: return null
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            find()?.let { return it }
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return find()
    }

    /** A tap on a progress button: on the button it holds. */
    private fun tap(button: android.view.ViewGroup) = (0 until button.childCount).map(button::getChildAt).first { it is android.widget.Button }.performClick()

    private fun picker(activity: MainActivity): MaterialDatePicker<*>? =
        activity.screen()?.childFragmentManager?.fragments?.filterIsInstance<MaterialDatePicker<*>>()?.firstOrNull()

    /**
     * A digit typed by mistake is taken back with the delete key; two different PINs start
     * over with the first step's title and subtitle; the PIN
     * typed twice leads a user of two companies to the choice, the chosen company to the main
     * screen (once) with its tabs, and a company chosen again from the home's chooser changes them.
     */
    @Test
    fun aNewPinThenTheChosenCompanyAndASwitchFromTheHome() {
        val activity = startOnSignIn().get()
        val pin = activity.signInUpToPin(auth, TWO_COMPANIES)
        tapPin(pin, "125")
        // The keypad's delete key takes the last digit back.
        val delete = ArrayList<View>().also { pin.requireView().findViewById<View>(R.id.pk_pin).addTouchables(it) }.single { it is android.widget.ImageButton && it.isShown }
        delete.performClick()
        tapPin(pin, "34")
        idleUntil { activity.shows("Повторите код доступа") }
        tapPin(pin, "1235")
        idleUntil { activity.shows("Придумайте код доступа") }
        assertTrue(activity.shows("Он понадобится для входа в приложение"))

        tapPin(pin, "2580")
        tapPin(pin, "2580")
        val nav = activity.getNavController()!!
        idleUntil { nav.currentDestination?.id == R.id.companiesFragment && row(activity, "Depot") != null }
        row(activity, "Depot")!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.mainFragment && tabs(activity) == 3 }
        assertEquals(3, tabs(activity))
        idleUntil { false } // a second "go to main" would fail here, navigating from the main screen
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)

        // The home's company chooser: Courier instead, whose menu has two tabs.
        idleUntil { activity.findViewById<View>(R.id.view_company_selector)?.isShown == true && activity.shows("Depot") }
        activity.findViewById<View>(R.id.view_company_selector).performClick()
        idleUntil { row(activity, "Courier") != null }
        row(activity, "Courier")!!.performClick()
        idleUntil { tabs(activity) == 2 && activity.shows("Courier") }
        assertEquals(2, tabs(activity))
        assertTrue(activity.shows("Courier"))
    }

    /** A suspicious login's link opens the device trust screen; "Reject" ends that device's session, says so and leaves. */
    @Test
    fun rejectingASuspiciousLoginEndsItAndSaysSo() {
        val controller = startOnMain()
        val activity = controller.get()
        val nav = activity.getNavController()!!

        val other = signInElsewhere(ONE_COMPANY)
        openDeviceTrust(controller, auth.lastDevice(ONE_COMPANY))
        activity.onBackPressedDispatcher.onBackPressed() // blocked: the login must be answered
        assertEquals(R.id.deviceTrustingFragment, nav.currentDestination?.id)

        tap(activity.findViewById(R.id.btn_device_trusting_reject))
        idleUntil { activity.shows("Сеансы на устройстве завершены") }
        assertTrue(activity.shows("Сеансы на устройстве завершены"))
        idleUntil { nav.currentDestination?.id == R.id.mainFragment }
        assertEquals(R.id.mainFragment, nav.currentDestination?.id)
        assertFalse(server.tokens.containsKey(other))
    }

    /**
     * Approving a login from a device the server does not know fails ("Устройство не найдено"); the reject button
     * then shows its label again and takes a tap (the server's answer to it shows).
     */
    @Test
    fun aFailedApproveLeavesTheRejectButtonToTap() {
        val controller = startOnMain()
        val activity = controller.get()
        val nav = activity.getNavController()!!
        openDeviceTrust(controller)

        val answers = trustAnswers
        tap(activity.findViewById(R.id.btn_device_trusting_approve))
        idleUntil { activity.shows("Устройство не найдено") }
        assertTrue(activity.shows("Устройство не найдено"))
        val reject = activity.findViewById<android.view.ViewGroup>(R.id.btn_device_trusting_reject)
        idleUntil { shownTexts(reject).contains("Это не я, завершить сеансы") }
        assertTrue(shownTexts(reject).contains("Это не я, завершить сеансы"))
        tap(reject)
        idleUntil { trustAnswers == answers + 2 }
        assertEquals(answers + 2, trustAnswers)
        assertEquals(R.id.deviceTrustingFragment, nav.currentDestination?.id)
    }

    /** Another device signs in to the same account (the server's API as any client calls it); its access token. */
    /** The started app, signed in on the sign-in screens as the one company's user with a new PIN, on its main screen. */
    private fun startOnMain(): ActivityController<MainActivity> {
        val controller = startOnSignIn()
        tapPin(controller.get().signInUpToPin(auth, ONE_COMPANY), "2580".repeat(2))
        idleUntil { controller.get().getNavController()!!.currentDestination?.id == R.id.mainFragment }
        return controller
    }

    private fun signInElsewhere(phone: String): String {
        val http = OkHttpClient()
        fun post(path: String, json: String) = http.newCall(Request.Builder().url(url.trimEnd('/') + "/" + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val hash = Regex("\"hash\":\"(\\w+)\"").find(post("wallet/auth/otp", """{"phone":"+$phone","device":{"model":"Pixel 8","os":"Android"}}"""))!!.groupValues[1]
        val answer = post("wallet/auth/otp/confirm", """{"hash":"$hash","code":"${auth.lastSms(phone)}"}""")
        return Regex("\"access_token\":\"(\\w+)\"").find(answer)!!.groupValues[1]
    }

    /** The shown list row (of any nav host) that holds [text]. */
    private fun row(activity: MainActivity, text: String): View? {
        fun find(view: View): View? = when {
            view.parent is RecyclerView && view.isShown &&
                ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    private fun tabs(activity: MainActivity): Int =
        (activity.screen() as? ru.selvotec.features.main.presentation.MainFragment)?.takeIf { it.view != null }
            ?.bottomNavBinding?.bottomNavigation?.menu?.size() ?: -1
}
