/*
 * Drives the sign-in path through the app's own view models, repositories and Retrofit/Moshi APIs
 * against a fresh AppServer for each test: requesting and confirming the SMS code, creating and
 * entering the PIN, choosing a company, signing its agreement, ending sessions and listing
 * documents. The AuthHandler holds one user in two companies and one unsigned agreement on company
 * 5. It also records the last code and device for each phone, which the tests read to type the
 * right code or a deliberately wrong one. The server's tokens map, from access token to phone,
 * shows which sessions are live. View models are observed through one owner and polled with
 * idleUntil. Every auth analytics event name is appended to events, so a test can assert the exact
 * sequence.
 */
package appserver

import app.info.onLinkClick
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import agreement3.load
import analytics.taxi.TaxiEventContext
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel
import app.analytics.Event
import app.analytics.auth.AuthAnalyticsTracker
import app.data.auth.AuthRepository
import app.data.auth.signIn
import auth.CodeConfirmed
import auth.OtpConfirmationViewModel
import auth.prefs.AuthPrefs
import auth.presentation.AuthState
import auth.presentation.AuthViewModel as AuthScreenViewModel
import auth.presentation.NavigatedToOtpConfirmation
import auth.presentation.PhoneChangeReducer
import auth.presentation.PhoneNumberEnteredContinuation
import handlers.FileResultHandler
import mappers.ActsInfoMapper
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import otp.validateOtp
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.core.data.security.EncryptedPinStorage
import splash.NavigateToAuth
import splash.NavigateToPinCreate
import splash.NavigateToPinInput
import splash.SplashViewModel
import storage.migration.TokenMigration
import storage.prefs.StringPrefWrapper
import tracking.AnalyticsClientManager
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.StringResourceResolver
import events.ShowErrorTextEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import taxi.caspiy.R
import app.result.Failure
import app.result.Success
import circuit.breaker.CacheHolder
import companies2.WalletLoadCoroutine
import app.profile.remote.ProfileRepositoryImpl
import app.wallet.api.WalletProfileApi
import auth.pin.NavigatedToCompanies
import auth.pin.NavigatedToCompanyTerms
import auth.pin.PinCreateViewModel
import auth.pin.ShowPinError
import identification.IdentificationRepository
import pincreate.PinCreateAction
import app.pininput.BiometricResultEffect
import app.pininput.PinInputState
import app.pininput.PinInputViewModel
import profilemapping.ErrorParser
import app.storage.ExternalStorageStreamSaver as FileSaver
import terms.TermsAgreementApi
import termsrepo.TermsRepository
import app.analytics3.AnalyticsTracker
import app.analytics3.Identity
import app.companies.CompaniesState
import app.companies.CompaniesViewModel
import app.companies.CompanySelected
import app.companies.NavigatedToCompanyTerms as CompanyTermsOpened
import app.company.CompanyItem
import app.flow.FunctionsHolder
import app.flow.IdentityReporter
import companies.CompanyInfoLoader
import companylist.CompaniesCallbacks
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import settings.SettingsProvider
import ru.selvotec.core.presentation.model.LoadingState
import terms.domain.TermsModel
import statements.presentation.AuthTermsEffectBase
import statements.presentation.StatementsRepository
import app.acquiring.AcquiringUtilsKt
import com.squareup.moshi.Moshi
import feature.cache.FeatureStore
import prefs.store.AppPrefs
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.feature_agreement_impl.data.AgreementSigningReq
import ru.selvotec.feature_auth_impl.auth.data.model.AuthCredentialsResp
import ru.selvotec.feature_auth_impl.auth.data.model.OtpConfirmationReq
import ru.selvotec.feature_auth_impl.auth.data.model.OtpSendingReq
import devices.DeviceHolder
import wallet.agreement.AgreementSigningApi
import wallet.auth.api.AuthApi
import wallet.device.api.DeviceTrustApi
import wallet2.WalletApi

/** The sign-in jobs through the app's APIs on its Retrofit/Moshi stack, against the app-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthJobsTest {
    /**
     * The digits-only form of the number the tests type as "+7 900 000-00-01"; the handler's
     * codes, devices and tokens are looked up by this form.
     */
    private val phone = "79000000001"
    /**
     * The user belongs to company 5 (taxi) and company 6 (work). With two companies and none
     * chosen, the PIN routes go to the company choice first. Only company 5 has an agreement, id
     * 11, and it starts unsigned.
     */
    private val auth = AuthHandler().apply {
        addCompany(5, "Park", 1, "taxi")
        addCompany(6, "Courier", 2, "work")
        addUser(phone, 5, 6)
        addAgreement(5, 11, "Agency agreement", "https://docs.example/11")
    }
    /**
     * JUnit makes a new instance for each test, so every test gets its own server, started and
     * closed around it, and no token or code carries over.
     */
    private val server = AppServer().register(auth).register(ProfileHandler())

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() {
        server.close()
    }

    /**
     * Signs in over the bare AuthApi, without the app's repository: the hash from sendOtp is
     * confirmed with the last code the handler sent to this phone.
     */
    private suspend fun signIn(): AuthCredentialsResp {
        val api = api(AuthApi::class.java)
        val hash = api.sendOtp(OtpSendingReq("+7 900 000-00-01", OtpSendingReq.OtpDeviceInfoReq("Pixel", "Android 14"))).hash
        return api.confirmOtp(OtpConfirmationReq(hash, auth.lastSms(phone)))
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Per test instance, so assertions on it see only the events of the running test.
     */
    private val events = mutableListOf<String>()

    /** The auth analytics with the events that reach the kit's router. */
    private val analytics = AuthAnalyticsTracker(TaxiEventContext({ event: Any? -> events += (event as Event).name }, { _, _, _, _ -> Unit }))

    /** The app's AuthInteractor as SwitchProvider's binding 66 builds it; nothing here reads the analytics user. */
    private fun interactor(): app.auth2.AuthViewModel {
        // The repository's preferences and the PIN storage are encrypted, so the keystore provider
        // must be registered before they are constructed.
        AndroidKeyStoreStandIn.install()
        // The new preference wrappers sit over the application context's stored preferences, so
        // values written through one wrapper are visible through another in the same test.
        val repository = AuthRepository(api(AuthApi::class.java), StringPrefWrapper(AuthPrefs(context)), AppPrefs(context), ActsInfoMapper(0))
        // Keeps only the user id field and ignores clear.
        val analyticsUser = object : AnalyticsClientManager {
            override var userId: String? = null
            override fun clear() = Unit
        }
        // The tests later read authRepo and pinManager on the returned object to check the stored
        // token and PIN.
        return app.auth2.AuthViewModel(repository, EncryptedPinStorage(context, "pinkman"), FeatureStore(), analytics, analyticsUser)
    }

    /**
     * One owner is shared by every observe call in a test.
     */
    private val owner = ResumedOwner()


    /** The splash screen's routing, with the token migration that ServiceFactory gives it. */
    @Test
    fun splashRoutesByTokenAndPin() {
        val interactor = interactor()
        // Builds a new SplashViewModel on each call, so each call reruns the routing over the
        // current preferences and returns the single effect it emits.
        fun route(): Any {
            val effects = mutableListOf<Any>()
            // With the migration in place, a token left in AppPrefs ends up in the repository's
            // token storage, as the assertion after the second route checks.
            val splash = SplashViewModel(interactor, FileResultHandler(setOf(TokenMigration(AppPrefs(context), AuthPrefs(context)))))
            splash.observe(owner, sideEffect = { effects += it })
            idleUntil { effects.isNotEmpty() }
            // single() fails if the splash emits more than one route.
            return effects.single()
        }
        // No token stored yet, so the route is sign-in.
        assertEquals(NavigateToAuth, route())

        // commit() writes synchronously, so the next route sees the token.
        AppPrefs(context).prefs.edit().putString("token", "legacy-token").commit() // signed in by an older version
        // A token without a PIN leads to PIN creation.
        assertEquals(NavigateToPinCreate, route())
        assertEquals("legacy-token", interactor.authRepo.tokenStorage.value)

        interactor.pinManager.createPin("1234", false)
        // With both a token and a PIN, the splash asks for the PIN.
        assertEquals(NavigateToPinInput, route())
    }

    /** The sign-in screen's view model sends the typed phone through the app's AuthInteractor; the code the server sent signs in. */
    @Test
    fun signsInFromTheSignInScreen() {
        val interactor = interactor()
        val screen = AuthScreenViewModel(false, interactor, companiesInteractor(context, companyStorage(context, api(WalletApi::class.java))), analytics)
        val effects = mutableListOf<Any>()
        screen.observe<AuthState, Any>(owner, sideEffect = { effects += it })

        // Puts the typed number into the state first, because the continuation sends whatever
        // number the state holds.
        screen.intent { reduce(PhoneChangeReducer("+7 900 000-00-01", true)) }
        screen.intent(true, PhoneNumberEnteredContinuation(screen))
        // The phone request goes over HTTP, so the navigation effect arrives asynchronously.
        idleUntil { effects.isNotEmpty() }

        val codeStep = effects.single() as NavigatedToOtpConfirmation
        assertEquals("+7 900 000-00-01", codeStep.phone)
        // Exactly one analytics event: the number being entered.
        assertEquals(listOf("phone.number.entered"), events)
        // The screen stops at navigation, so the code is confirmed directly through the repository
        // with the effect's hash and the last code sent.
        runBlocking { interactor.authRepo.signIn(codeStep.hash, auth.lastSms(phone)) }
        // The stored access token must map to this phone among the server's live sessions.
        assertEquals(phone, server.tokens[interactor.authRepo.tokenStorage.value])
    }

    /** A number the server refuses for its field shows the field's message on the sign-in screen. */
    @Test
    fun aRefusedNumberShowsTheFieldsMessage() {
        val screen = AuthScreenViewModel(false, interactor(), companiesInteractor(context, companyStorage(context, api(WalletApi::class.java))), analytics)
        val shown = mutableListOf<Any>()
        // Observed without callbacks only to start the container. The error travels on the
        // screen's channel rather than as a side effect, so it is collected separately on the main
        // dispatcher.
        screen.observe<AuthState, Any>(owner)
        CoroutineScope(Dispatchers.Main).launch { screen.channel.collect { shown += it } }

        // A number cut short, which the server refuses for the phone field.
        screen.intent { reduce(PhoneChangeReducer("+7 900 000", true)) }
        screen.intent(true, PhoneNumberEnteredContinuation(screen))
        idleUntil { shown.isNotEmpty() }

        // The expected value is the server's field message wrapped as a nullable-string resource.
        assertEquals(StringResourceResolver.fromNullableString("Неверный номер телефона"), (shown.single() as ShowErrorTextEvent).resource)
    }

    /** The code step: the OTP screen's view model confirms the typed code; a wrong one marks the code field. */
    @Test
    fun confirmsTheSmsCodeOnTheOtpScreen() {
        val interactor = interactor()
        // sendPhone wraps the hash in Success; the cast fails the test if it returns a Failure.
        val hash = (runBlocking { interactor.sendPhone("+7 900 000-00-01") } as Success).value
        val screen = OtpConfirmationViewModel(phone, hash, interactor, analytics)
        val effects = mutableListOf<Any>()
        val states = mutableListOf<otp.OtpConfirmationState>()
        screen.observe<otp.OtpConfirmationState, Any>(owner, state = { states += it }, sideEffect = { effects += it })

        // Picks one of two fixed codes, whichever differs from the code actually sent.
        val wrong = if (auth.lastSms(phone) == "0000") "1111" else "0000"
        // requestCode is given the intent's syntax receiver so it can reduce this same screen's
        // state.
        screen.intent { screen.requestCode(wrong, this) }
        // The wrong code has to put the field in its error state before the right code is tried.
        idleUntil { states.last().inputCodeFieldState is otp.ErrorState }
        screen.intent { screen.requestCode(auth.lastSms(phone), this) }
        idleUntil { effects.isNotEmpty() }

        assertEquals(listOf<Any>(CodeConfirmed), effects)
        // One event per complete code entered, wrong or right.
        assertEquals(listOf("phone.otp.codeEntered", "phone.otp.codeEntered"), events)
        assertEquals(phone, server.tokens[interactor.authRepo.tokenStorage.value])
    }

    /**
     * The code step as the OTP screen's code field drives it (each typed text through validateOtp): a part of the code
     * sends nothing, a wrong full code leaves the field's error in place, the resend button asks for a new code, and that
     * one typed in full signs in.
     */
    @Test
    fun typesTheSmsCodeAndResendsItOnTheOtpScreen() {
        val interactor = interactor()
        val hash = (runBlocking { interactor.sendPhone("+7 900 000-00-01") } as Success).value
        val screen = OtpConfirmationViewModel(phone, hash, interactor, analytics)
        val effects = mutableListOf<Any>()
        val states = mutableListOf<otp.OtpConfirmationState>()
        screen.observe<otp.OtpConfirmationState, Any>(owner, state = { states += it }, sideEffect = { effects += it })
        // Sends every prefix of the code, one to its full length, through validateOtp, the way the
        // field reports each keystroke.
        fun type(code: String) = (1..code.length).forEach { n ->
            screen.intent { screen.validateOtp(this as SimpleSyntax<otp.OtpConfirmationState, *>, code.take(n)) }
        }

        val wrong = if (auth.lastSms(phone) == "0000") "1111" else "0000"
        // Three digits are not a full code, so the state only records them and nothing is sent.
        type(wrong.take(3))
        idleUntil { states.last().code == wrong.take(3) }
        // Retypes from the first digit up to the full wrong code; only the complete code is
        // submitted.
        type(wrong)
        idleUntil { states.last().inputCodeFieldState is otp.ErrorState }
        assertTrue(states.last().inputCodeFieldState is otp.ErrorState)
        // Seven prefixes were typed (three, then one to four), but only the one complete code sent
        // a request and logged an event.
        assertEquals(listOf("phone.otp.codeEntered"), events)

        // Compared after the resend, to show that a new code request reached the server.
        val firstDevice = auth.lastDevice(phone)
        screen.onResendClick()
        // Waits for a loading phase that has both started and finished, so the resend round trip
        // is done.
        idleUntil { !states.last().isLoading && states.any { it.isLoading } }
        assertNotEquals(firstDevice, auth.lastDevice(phone)) // a new code was asked for
        // Types in full the code the resend delivered.
        type(auth.lastSms(phone))
        idleUntil { effects.isNotEmpty() }

        assertEquals(listOf<Any>(CodeConfirmed), effects)
        assertEquals(phone, server.tokens[interactor.authRepo.tokenStorage.value])
    }

    /**
     * The PIN create screen's view model as ServiceFactory (case 31) builds it: a repeat that differs starts over; the PIN
     * typed twice is kept, the user with two companies chooses one, and the chosen company's unsigned agreement leads to its terms.
     */
    @Test
    fun createsThePinThenRoutesByCompanyAndTerms() {
        val interactor = interactor()
        // Signs in through the interactor, so its token storage holds the access token the APIs
        // below need.
        runBlocking { interactor.enter((interactor.sendPhone("+7 900 000-00-01") as Success).value, auth.lastSms(phone)) }
        val token = interactor.authRepo.tokenStorage.value
        // Each authenticated API is built with api(type, token), which adds a bearer header
        // carrying this token.
        val storage = companyStorage(context, api(WalletApi::class.java, token))
        val companies = companiesInteractor(context, storage)
        // The terms data source is set up by assigning its fields after construction.
        val dataSource = IdentificationRepository().apply { api = api(TermsAgreementApi::class.java, token); store = FileSaver() }
        val terms = TermsRepository(dataSource, ProfileRepositoryImpl(api(WalletProfileApi::class.java, token), ErrorParser(), FeatureStore()), storage)
        val screen = PinCreateViewModel(interactor, companies, terms, analytics)
        val effects = mutableListOf<Any>()
        screen.observe<Any, Any>(owner, sideEffect = { effects += it })
        // Each keystroke sends the PIN typed so far, from one to four digits.
        fun type(pin: String) = (1..pin.length).forEach { screen.setAction(PinCreateAction.PinChanged(pin.take(it))) }

        // The first four digits set the PIN and the next four are the repeat. They differ, so one
        // ShowPinError is emitted and entry starts over.
        type("1234"); type("1235")
        idleUntil { effects.isNotEmpty() }
        // A matching entry and repeat keep the PIN. With two companies and none chosen, the route
        // is the company choice.
        type("2580"); type("2580")
        idleUntil { effects.size > 1 }
        assertEquals(listOf<Any>(ShowPinError.INSTANCE, NavigatedToCompanies.INSTANCE), effects)
        assertTrue(interactor.pinManager.isValidPin("2580"))

        // Park is chosen outside the screen, then the screen is told that the choice is made.
        runBlocking { companies.selectCompany(storage.getCompanies().first { it.id == 5L }) }
        screen.setAction(PinCreateAction.CompaniesSelected)
        idleUntil { effects.size > 2 }
        // Park's agreement 11 is unsigned, so the route goes to its terms.
        assertEquals(5L, (effects.last() as NavigatedToCompanyTerms).company.id)
        // Each complete entry and each complete repeat logs one event, in order, across both
        // attempts.
        assertEquals(listOf("pin.creation.codeEntered", "pin.confirmation.codeEntered", "pin.creation.codeEntered", "pin.confirmation.codeEntered"), events)
    }

    /**
     * PIN input: the screen's view model as ProviderHolder7 builds it takes the typed digits (BiometricResultEffect); a
     * wrong PIN is cleared, the kept one leads on by the company: to the choice while none is chosen, then to the chosen
     * company's terms while an agreement is unsigned.
     */
    @Test
    fun entersThePinThenRoutesByCompanyAndTerms() {
        val interactor = interactor()
        runBlocking { interactor.enter((interactor.sendPhone("+7 900 000-00-01") as Success).value, auth.lastSms(phone)) }
        // Set directly, so the screen is checked against a known PIN.
        interactor.pinManager.createPin("2580", false)
        val token = interactor.authRepo.tokenStorage.value
        val storage = companyStorage(context, api(WalletApi::class.java, token))
        val companies = companiesInteractor(context, storage)
        val dataSource = IdentificationRepository().apply { api = api(TermsAgreementApi::class.java, token); store = FileSaver() }
        val terms = TermsRepository(dataSource, ProfileRepositoryImpl(api(WalletProfileApi::class.java, token), ErrorParser(), FeatureStore()), storage)
        // false turns biometrics off, so the screen emits nothing on start; the only effect after
        // the wrong PIN is the error.
        val screen = PinInputViewModel(false, interactor, companies, terms, circuit.breaker.CacheHolder(app.config.CacheDao<Any>()),
            messaging.config.MessagingWrapper(), appinfo.AppInfo(context), analytics)
        val effects = mutableListOf<Any>()
        val states = mutableListOf<PinInputState>()
        screen.observe<PinInputState, Any>(owner, state = { states += it }, sideEffect = { effects += it })
        // Runs each prefix through BiometricResultEffect inside the screen's intent, as the digit
        // keys do.
        fun type(pin: String) = (1..pin.length).forEach { n -> screen.intent { with(BiometricResultEffect(pin.take(n), screen)) { invoke() } } }

        type("1234")
        // A wrong PIN clears the typed digits as well as emitting the error.
        idleUntil { effects.isNotEmpty() && states.last().pin == "" }
        assertEquals(listOf<Any>(app.pininput.ShowPinError.INSTANCE), effects)
        assertEquals("", states.last().pin)

        type("2580")
        idleUntil { effects.size > 1 }
        assertEquals(app.pininput.NavigatedToCompanies.INSTANCE, effects.last()) // two companies, none chosen yet

        // With company 5 chosen, the same PIN now routes to its terms, because agreement 11 is
        // still unsigned.
        runBlocking { companies.selectCompany(storage.getCompanies().first { it.id == 5L }) }
        type("2580")
        idleUntil { effects.size > 2 }
        assertEquals(5L, (effects.last() as app.pininput.NavigatedToCompanyTerms).company.id)
        // Loading has ended once the route is emitted.
        assertFalse(states.last().isLoading)
    }

    /**
     * Fingerprint unlock: the PIN screen's model made for a device that can use it asks for the
     * prompt on start; a finger not recognised shows the failure alert and counts as a wrong PIN, a
     * recognised one leads on as the right PIN does (two companies: to the choice).
     */
    @Test
    fun unlocksWithTheFingerprintOnThePinScreen() {
        // true makes the screen offer biometrics; the interactor half of the returned pair is not
        // needed here.
        val (screen, _) = signedInPinScreen(true)
        val effects = mutableListOf<Any>()
        screen.observe<PinInputState, Any>(owner, state = {}, sideEffect = { effects += it })
        idleUntil { effects.isNotEmpty() }
        // On start the screen asks for the prompt before any digit is typed.
        assertTrue(effects.single() is app.pininput.NavigatedToBiometric)

        // Runs the failure path that a finger not recognised takes.
        screen.intent { with(app.pininput.BiometricFailedEffect(screen)) { invoke() } }
        idleUntil { effects.size > 1 }
        assertEquals(StringResource.IntResource(R.string.pin_input_biometric_failed_message), (effects.last() as app.pininput.NavigatedToAlert).message)

        // PinCheckEffect is the success path: it accepts the kept PIN and routes on, here to the
        // company choice.
        screen.intent { with(app.pininput.PinCheckEffect(screen)) { invoke() } }
        idleUntil { effects.size > 2 }
        assertEquals(app.pininput.NavigatedToCompanies.INSTANCE, effects.last())
        // The failure and the success each log pin.input.codeEntered, so a failed finger is logged
        // like a PIN attempt.
        assertEquals(listOf("pin.input.codeEntered", "pin.input.codeEntered"), events)
    }

    /**
     * Logout from the PIN screen: the tap (LogoutTapEffect, PinInputFragment's left key) asks with the exit title; a
     * declined dialog keeps the session, a confirmed one ends it on the server and the device and opens sign-in.
     */
    @Test
    fun logsOutFromThePinScreenOnlyWhenConfirmed() {
        val (screen, interactor) = signedInPinScreen(false)
        // Kept to show that the session survives the declined dialog.
        val token = interactor.authRepo.tokenStorage.value
        val effects = mutableListOf<Any>()
        screen.observe<PinInputState, Any>(owner, state = {}, sideEffect = { effects += it })

        screen.intent { with(app.pininput.LogoutTapEffect(screen)) { invoke() } }
        idleUntil { effects.isNotEmpty() }
        // The tap only asks: the one effect carries the exit-app title.
        assertEquals(StringResource.IntResource(R.string.core_exit_app), (effects.single() as app.pininput.NavigatedToLogout).title)
        // Declining emits nothing more and leaves the token in place.
        screen.trackLogoutConfirmation(false)
        assertEquals(1, effects.size)
        assertEquals(token, interactor.authRepo.tokenStorage.value)

        // Confirming ends the session on the server, clears the stored token and routes to
        // sign-in.
        screen.trackLogoutConfirmation(true)
        idleUntil { effects.size > 1 }
        assertEquals(app.pininput.NavigatedToAuth.INSTANCE, effects.last())
        assertTrue(interactor.authRepo.tokenStorage.value.isNullOrEmpty())
        assertEquals(listOf("logout", "logout"), events.filter { it == "logout" })
    }

    /** The sign-in terms screen's model as ServiceFactory (case 6) builds it shows the service's terms of use. */
    @Test
    fun showsTheTermsOfUseOnTheSignInTermsScreen() {
        // Added before sign-in, so the terms the screen loads contain exactly this document.
        auth.addTermsOfUse("User agreement", "https://docs.example/terms")
        val token = runBlocking { signIn() }.accessToken
        val storage = companyStorage(context, api(WalletApi::class.java, token))
        val dataSource = IdentificationRepository().apply { api = api(TermsAgreementApi::class.java, token); store = FileSaver() }
        val terms = TermsRepository(dataSource, ProfileRepositoryImpl(api(WalletProfileApi::class.java, token), ErrorParser(), FeatureStore()), storage)
        val screen = StatementsRepository(terms, AcquiringUtilsKt())
        var shown: AuthTermsEffectBase? = null
        screen.observe<AuthTermsEffectBase, Any>(owner, state = { shown = it })
        // Only a LOADED state is checked, since earlier states may not carry the items yet.
        idleUntil { shown?.loadingState == LoadingState.LOADED }

        // Exactly one item, the terms of use; each item is cast to its list item type to read its
        // title.
        assertEquals(listOf("User agreement"), shown!!.items.map { (it as agreementitems.AgreementItem).title })
    }

    @Test
    fun signsInWithTheCodeTheServerSent() = runBlocking {
        val credentials = signIn()

        // The refresh token is only checked for presence; the access token must be a live session
        // for this phone.
        assertTrue(credentials.refreshToken.isNotEmpty())
        assertEquals(phone, server.tokens[credentials.accessToken])
    }

    /** The companies interactor as AppComponent.createCompanyRepository builds it over its storage; two companies and none chosen yet. */
    @Test
    fun choosesTheCompanyAmongTheUsersCompanies() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Signs in inside runBlocking and uses the resulting access token for the wallet API.
        val storage = companyStorage(context, api(WalletApi::class.java, signIn().accessToken))
        val companies = companiesInteractor(context, storage)

        assertTrue(companies.fetchCompanies() is Failure) // two companies: the user has to choose
        assertNull(companies.getSelectedCompanyId())

        // Park is chosen by title; after that, the info call succeeds for the chosen company.
        companies.selectCompany(storage.getCompanies().first { it.title == "Park" })
        val info = (companies.fetchCompanyInfo() as Success).value
        assertEquals("Park", info.title)
        assertTrue(info.canChange)
        assertEquals(5L, companies.getSelectedCompanyId())
        // The "taxi" kind given to company 5 maps to CompanyType.TAXI.
        assertEquals(CompanyType.TAXI, companies.getCompanyType())
    }

    /**
     * The companies screen's model as ServiceFactory (case 8) builds it; its entry is logged, pull to
     * refresh fetches the list again, and choosing a company reports the new identity.
     */
    @Test
    fun choosesTheCompanyOnTheCompaniesScreen() {
        com.google.firebase.FirebaseApp.initializeApp(context) // the profile repository tags crash reports
        val token = runBlocking { signIn() }.accessToken
        val storage = companyStorage(context, api(WalletApi::class.java, token))
        val companies = companiesInteractor(context, storage)
        val profile = ProfileRepositoryImpl(api(WalletProfileApi::class.java, token), ErrorParser(), FeatureStore())
        val terms = TermsRepository(IdentificationRepository().apply { api = api(TermsAgreementApi::class.java, token); store = FileSaver() }, profile, storage)
        val identities = mutableListOf<Identity>()
        val events = mutableListOf<String>()
        // Collects identities and event names for this test only; this local events list hides the
        // class-level one.
        val tracker = object : AnalyticsTracker {
            override fun setIdentity(identity: Identity) { identities += identity }
            override fun getSessionId() = ""
            override fun logEvent(eventName: String, map: Map<*, *>?) { events += eventName }
        }
        val reporter = IdentityReporter(CompanyInfoLoader(companies, profile), setOf(tracker))
        // The same tracker goes to the identity reporter and to the screen's function holder, so
        // both its events and its identities reach the lists above.
        val screen = CompaniesViewModel(companies, terms, FunctionsHolder(SettingsProvider.fromArray(1, arrayOf(tracker))), reporter, CompaniesCallbacks())
        var shown: CompaniesState? = null
        val loadings = mutableListOf<LoadingState>()
        val effects = mutableListOf<Any>()
        screen.observe(owner, state = { shown = it; loadings += it.loadingState }, sideEffect = { effects += it })
        idleUntil { shown?.items?.isNotEmpty() == true }
        assertFalse(shown!!.isCloseEnabled) // two companies and none chosen yet
        // Opening the screen logs one switch_companies event.
        assertEquals(listOf("switch_companies"), events)
        assertEquals(LoadingState.LOADED, shown!!.loadingState)

        // Cleared first, so only the states caused by the refresh are recorded.
        loadings.clear()
        screen.refresh()
        idleUntil { loadings.lastOrNull() == LoadingState.LOADED }
        // A refresh passes through REFRESHING rather than the initial loading state, then ends
        // LOADED.
        assertEquals(listOf(LoadingState.REFRESHING, LoadingState.LOADED), loadings)
        assertEquals(2, shown!!.items.size)

        // Park's agreement is not signed yet: tapping its row opens its terms instead of choosing it.
        val park = screen.companies.first { it.title == "Park" }
        // The click goes through the list item. The expected effect carries Park's model taken
        // from screen.companies.
        screen.onCompanyClick(shown!!.items.map { it as CompanyItem }.first { it.title == "Park" })
        idleUntil { effects.isNotEmpty() }
        assertEquals(listOf<Any>(CompanyTermsOpened(park)), effects)
        effects.clear()

        // Called directly as the screen's member extension inside its own intent, it selects Park
        // even though Park's agreement is unsigned.
        screen.intent { with(screen) { selectCompany(park) } }
        idleUntil { effects.isNotEmpty() }
        assertEquals(listOf<Any>(CompanySelected.INSTANCE), effects)
        // One identity is reported, for company 5, with the legal form the profile data provides.
        assertEquals("5", identities.single().companyId)
        assertEquals("Физическое лицо", identities.single().legalForm)
    }

    @Test
    fun rejectingASuspiciousDeviceEndsItsSession() = runBlocking {
        // Two sign-ins for the same phone open two sessions, so the handler's last device belongs
        // to the second one.
        val trusted = signIn()
        val suspicious = signIn()

        // As the device trusting screen's reject runs it: its factory's CacheHolder over the devices repository.
        val holder = CacheHolder(DeviceHolder(api(DeviceTrustApi::class.java, trusted.accessToken)))
        // The trusted session acts on the suspicious sign-in's device through the holder, and the
        // call must return Success.
        assertTrue(holder { WalletLoadCoroutine(holder, auth.lastDevice(phone), false)() } is Success)

        // Only the suspicious session's token is dropped; the trusted one stays live.
        assertFalse(server.tokens.containsKey(suspicious.accessToken))
        assertTrue(server.tokens.containsKey(trusted.accessToken))
    }

    @Test
    fun signsTheCompanyAgreement() = runBlocking {
        val token = signIn().accessToken
        val wallet = api(WalletApi::class.java, token)
        // Company 5's settings, with 1 as the second argument. Their constraints hold the single
        // agreement, not yet signed.
        val before = wallet.fetchCompanySettings(5, 1).data.config.constraints!!.agreements.single()
        assertNull(before.signedAt)

        // Signs that agreement with sample e-mail, date and document fields; afterwards the same
        // settings call reports a signedAt.
        api(AgreementSigningApi::class.java, token).signAgreement(5, AgreementSigningReq(before.id, "driver@mail.example", "2020-01-31", "4510 123456"))

        assertNotNull(wallet.fetchCompanySettings(5, 1).data.config.constraints!!.agreements.single().signedAt)
    }

    /** The company terms screen's model (agreement3) loads the company's agreements; a signed one is no longer to sign. */
    @Test
    fun listsTheCompanysAgreementsLeftToSign() {
        val interactor = interactor()
        runBlocking { interactor.enter((interactor.sendPhone("+7 900 000-00-01") as Success).value, auth.lastSms(phone)) }
        val token = interactor.authRepo.tokenStorage.value
        val storage = companyStorage(context, api(WalletApi::class.java, token))
        val dataSource = IdentificationRepository().apply { api = api(TermsAgreementApi::class.java, token); store = FileSaver() }
        val terms = TermsRepository(dataSource, ProfileRepositoryImpl(api(WalletProfileApi::class.java, token), ErrorParser(), FeatureStore()), storage)
        val company = runBlocking { storage.getCompanies() }.first { it.id == 5L }
        // Built with Park's model read from storage; the event context passed to the logout event
        // ignores every event.
        val screen = agreement3.AgreementSigningViewModel(false, company, terms, circuit.breaker.CacheHolder(app.config.CacheDao<Any>()), interactor,
            messaging.config.MessagingWrapper(), ActsInfoMapper(0), app.agreements.LogoutConfirmationEvent(TaxiEventContext({ _: Any? -> Unit }, { _, _, _, _ -> Unit })))
        var shown: agreement3.AddressState? = null
        screen.observe<agreement3.AddressState, Any>(owner, state = { shown = it })
        idleUntil { shown?.loadingState == LoadingState.LOADED }
        // Before signing, company 5's one agreement is left to sign.
        assertEquals(listOf("Agency agreement"), screen.unsignedAgreements.map { (it as AgreementModel).title })

        runBlocking { api(AgreementSigningApi::class.java, token).signAgreement(5, AgreementSigningReq(11, "driver@mail.example", "2020-01-31", "4510 123456")) }
        // Reset so that the wait below sees a state from the reload, not the earlier one.
        shown = null
        screen.load(false)
        // Once signed, the agreement leaves the unsigned list but stays among all agreements.
        idleUntil { shown?.loadingState == LoadingState.LOADED && screen.unsignedAgreements.isEmpty() }
        assertEquals(1, screen.agreements.size)
    }

    /**
     * The app info screen's model as ServiceFactory (case 2) builds it: the app's header, the terms
     * of use, then the chosen company's agreements (DispatchFunction kind 24 builds the items); a
     * document's link opens in the browser.
     */
    @Test
    fun appInfoListsTheTermsOfUseAndTheCompanysAgreements() {
        auth.addTermsOfUse("User agreement", "https://docs.example/terms")
        val token = runBlocking { signIn() }.accessToken
        val storage = companyStorage(context, api(WalletApi::class.java, token))
        val companies = companiesInteractor(context, storage)
        // Park is chosen first, so its agreements join the list after the terms of use.
        runBlocking { companies.selectCompany(storage.getCompanies().first { it.title == "Park" }) }
        val profile = ProfileRepositoryImpl(api(WalletProfileApi::class.java, token), ErrorParser(), FeatureStore())
        val terms = TermsRepository(IdentificationRepository().apply { api = api(TermsAgreementApi::class.java, token); store = FileSaver() }, profile, storage)
        val screen = app.info.CompanyTermsViewModel(terms, companies, command.Command(FileResultHandler(ui.ListBuilder())))
        var shown: app.info.AppInfoState? = null
        var opened: Any? = null
        screen.observe<app.info.AppInfoState, Any>(owner, state = { shown = it }, sideEffect = { opened = it })
        idleUntil { shown?.loadingState == LoadingState.LOADED }

        // A tap on a document's row opens its link in the browser.
        screen.onLinkClick("https://docs.example/terms")
        // The link click emits a browser navigation carrying the same URL.
        idleUntil { opened != null }
        assertEquals("https://docs.example/terms", (opened as app.info.NavigatedToBrowser).url)
        // Item order: the header first, the terms-of-use document second, the company's agreement
        // last.
        val items = shown!!.items
        assertTrue(items[0] is appinfo.AppInfoHeaderItem)
        assertEquals(documents.DocumentItem("User agreement", "https://docs.example/terms"), items[1])
        assertEquals(agreements.AgreementItem(11, "Agency agreement", "https://docs.example/11", true), items.last())
    }

    /** A user signed in with PIN 2580, and the PIN screen's model made over the stand-in as the app makes it. */
    private fun signedInPinScreen(biometric: Boolean): Pair<PinInputViewModel, app.auth2.AuthViewModel> {
        // Signs in, sets PIN 2580 and builds the screen on APIs authenticated with the new token,
        // as the PIN tests do.
        val interactor = interactor()
        runBlocking { interactor.enter((interactor.sendPhone("+7 900 000-00-01") as Success).value, auth.lastSms(phone)) }
        interactor.pinManager.createPin("2580", false)
        val token = interactor.authRepo.tokenStorage.value
        val storage = companyStorage(context, api(WalletApi::class.java, token))
        val dataSource = IdentificationRepository().apply { api = api(TermsAgreementApi::class.java, token); store = FileSaver() }
        // Returns the interactor as well, so a caller can inspect the stored token.
        return PinInputViewModel(biometric, interactor, companiesInteractor(context, storage), TermsRepository(dataSource,
            ProfileRepositoryImpl(api(WalletProfileApi::class.java, token), ErrorParser(), FeatureStore()), storage),
            circuit.breaker.CacheHolder(app.config.CacheDao<Any>()), messaging.config.MessagingWrapper(), appinfo.AppInfo(context), analytics) to interactor
    }
}
