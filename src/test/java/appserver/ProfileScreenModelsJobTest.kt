package appserver

import androidx.test.core.app.ApplicationProvider
import android.net.Uri
import app.auth.ActionLambda
import app.cards.PhotoApproveRequestKey
import identification.flow.IdentificationSelfieViewModel
import identification.flow.NavigateToIdentificationStatus
import identification.presentation.factory.ProgressFactory
import interactors.IdentificationInteractor
import photostates.ErrorState
import photostates.SuccessState
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams
import java.io.File
import app.auth.AuthViewModel
import app.auth.EmailEditingState
import app.di.AppComponent
import app.di.ServiceFactory
import app.di.ServiceGraph
import app.injection.FullNameEditingState
import app.injection.FullNameEditingViewModel
import app.injection.NameInputIntent
import app.injection.NoOpCallback
import app.injection.WithdrawalAction as LastNameInputIntent
import app.profile.ProfileViewModel
import app.profile.UnwrapResultWithoutValue
import app.profile.mvi.NavigateToAuth
import app.result.Success
import app.wallet.api.WalletProfileApi
import events.ShowErrorDialogEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import orders.OrdersTestApp
import org.junit.After
import org.junit.Before
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilestate.ProfileState
import ru.selvotec.core.presentation.model.LoadingState

/** The identification's selfie step, the profile's edits and logout: the screens' models as the app's DI graph makes them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OrdersTestApp::class)
class ProfileScreenModelsJobTest {
    private val phone = "79000000001"
    private val auth = AuthHandler().apply {
        addCompany(5, "Park", 1, "taxi")
        addUser(phone, 5)
    }
    private val desk = ProfileHandler()
    private val net = AppApis(desk, auth)
    private val app = ApplicationProvider.getApplicationContext<OrdersTestApp>()
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun start() {
        FirebaseApp.initializeApp(app) // the app's HTTP client tags crash reports
    }

    @After
    fun stop() = net.close()

    /** The screen model that ServiceFactory's binding [index] makes. */
    private fun <T> screen(index: Int): T {
        @Suppress("UNCHECKED_CAST")
        return ServiceFactory(component, ServiceGraph(component, null, null), index).get() as T
    }

    private fun savedProfile() = runBlocking { net.api<WalletProfileApi>().getProfile(null).item }

    /** The full-name screen (case 13) shows the profile's names; its save button (ActionLambda 1) sends the edited names and closes, a blank name gets the server's refusal. */
    @Test
    fun fullNameSaveButtonSendsTheEditedNames() {
        desk.profile["email"] = "ivan@mail.example" // a profile is saved whole, with its e-mail
        val viewModel = screen<FullNameEditingViewModel>(13)
        val states = mutableListOf<FullNameEditingState>()
        val effects = mutableListOf<Any>()
        val events = mutableListOf<Any>()
        val listener = CoroutineScope(Dispatchers.Main).launch { viewModel.channel.collect { events += it } }
        viewModel.observe<FullNameEditingState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        idleUntil { states.lastOrNull()?.loadingState == LoadingState.LOADED }
        assertEquals(listOf("Иван", "Петров", "Сергеевич"), states.last().run { listOf(firstName, lastName, middleName) })

        viewModel.intent(true, NameInputIntent("", null))
        ActionLambda(1, viewModel).invoke()
        idleUntil { events.isNotEmpty() }
        assertTrue(events.single() is ShowErrorDialogEvent)
        assertEquals(listOf<Any>(), effects)
        assertEquals("Иван", savedProfile().firstName)

        viewModel.intent(true, NameInputIntent("Oleg", null))
        viewModel.intent(true, LastNameInputIntent("Sidorov", null))
        ActionLambda(1, viewModel).invoke()
        idleUntil { effects.isNotEmpty() }
        listener.cancel()
        assertEquals(listOf<Any>(NoOpCallback.INSTANCE), effects)
        assertEquals(listOf("Oleg", "Sidorov", "Сергеевич"), savedProfile().run { listOf(firstName, lastName, middleName) })
        assertEquals(LoadingState.LOADED, states.last().loadingState)
    }

    /** The full-name screen of a profile the server no longer has: the load's failure shows the server's message in a dialog (ResultUnwrapCoroutine). */
    @Test
    fun fullNameScreenShowsWhyTheProfileDidNotLoad() {
        desk.profile = null
        val viewModel = screen<FullNameEditingViewModel>(13)
        val states = mutableListOf<FullNameEditingState>()
        val events = mutableListOf<Any>()
        val listener = CoroutineScope(Dispatchers.Main).launch { viewModel.channel.collect { events += it } }
        viewModel.observe<FullNameEditingState, Any>(ResumedOwner(), state = { states += it }, sideEffect = {})
        idleUntil { events.isNotEmpty() && states.last().loadingState == LoadingState.LOADED }
        listener.cancel()
        val dialog = (events.single() as ShowErrorDialogEvent).error
        assertEquals(listOf<Any>("", "Профиль удалён"), listOf(dialog.title, dialog.message))
        assertEquals(listOf("", "", ""), states.last().run { listOf(firstName, lastName, middleName) })
    }

    /** The e-mail screen (case 12) of a profile that has no e-mail yet starts with an empty field. */
    @Test
    fun emailScreenOfAProfileWithoutAnEmailStartsEmpty() {
        val viewModel = screen<AuthViewModel>(12)
        val states = mutableListOf<EmailEditingState>()
        viewModel.observe<EmailEditingState, Any>(ResumedOwner(), state = { states += it }, sideEffect = {})
        idleUntil { states.any { it.isLoading } && !states.last().isLoading }
        assertTrue(states.any { it.isLoading })
        assertEquals(listOf("", "", false), states.last().run { listOf(email, emailError, isLoading) })
    }

    /** Logout from the profile (case 32), started as ProfileLogoutAction 0 starts it: the session ends on the server and the device, and sign-in opens. */
    @Test
    fun logoutEndsTheSessionAndOpensSignIn() {
        val interactor = component.authInteractorProvider.get() as app.auth2.AuthViewModel
        runBlocking { interactor.enter((interactor.sendPhone("+7 900 000-00-01") as Success).value, auth.lastSms(phone)) }
        interactor.pinManager.createPin("2580", false)
        val token = interactor.authRepo.tokenStorage.value
        assertTrue(token in net.server.tokens)

        val viewModel = screen<ProfileViewModel>(32)
        val effects = mutableListOf<Any>()
        viewModel.observe<ProfileState, Any>(ResumedOwner(), state = {}, sideEffect = { effects += it })
        viewModel.intent(true, UnwrapResultWithoutValue(viewModel, null))
        idleUntil { effects.isNotEmpty() }
        assertFalse((effects.single() as NavigateToAuth).isAccountDeleted)
        assertFalse(token in net.server.tokens)
        assertTrue(interactor.authRepo.tokenStorage.value.isNullOrEmpty())
        assertFalse(interactor.pinManager.isPinSet)
    }

    /** The identification's last step on the model SelfieViewModelFactory makes: without a selfie nothing is sent; with it the send button (ActionLambda 20) uploads the country, the selfie and the document pages, and the status screen opens. */
    @Test
    fun selfieSendUploadsThePhotosAndOpensTheStatus() {
        fun photo(name: String) = Uri.fromFile(File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) })
        val params = IdentificationParams(CountryModel("KAZ", "Kazakhstan"), listOf(photo("page1.jpg"), photo("page2.jpg")))
        val viewModel = IdentificationSelfieViewModel(ProgressFactory(3), params, PhotoApproveRequestKey(),
            AppComponent.identificationRepositoryHolder(component), IdentificationInteractor(app))
        val effects = mutableListOf<Any>()
        viewModel.observe<Any, Any>(ResumedOwner(), state = {}, sideEffect = { effects += it })
        ActionLambda(20, viewModel).invoke()
        idleUntil { viewModel.result is ErrorState }
        assertTrue(viewModel.result is ErrorState)
        assertTrue(desk.requests.isEmpty())

        // As PhotoResultListener 0 hands the taken selfie to the model.
        viewModel.result = SuccessState(photo("selfie.jpg"))
        ActionLambda(20, viewModel).invoke()
        idleUntil { effects.isNotEmpty() }
        assertEquals(listOf<Any>(NavigateToIdentificationStatus), effects)
        val request = desk.requests.values.single()
        assertEquals(listOf("waiting_for_approve", "KAZ"), listOf(request["status"], (request["country"] as Map<*, *>)["code"]))
    }
}
