/*
 * Exercises the simple SMS signature against the in-process app server, whose backend records each
 * code it sends. The test reads a code back and types either that code or one that surely differs
 * from it. The first test calls the interactor directly and checks the signature status on the
 * backend document after a wrong code and after the right one. The second drives
 * SimpleSignConfirmationViewModel. It waits for the view model's confirmation, asks for the SMS,
 * checks the screen title, then types the sent code until the document is signed. In both tests
 * the signature's user id comes from the fetched profile, so the signature being signed is the
 * user's own.
 */
package app.signin

import app.auth3.AuthRepository
import app.documents.BalanceRepository
import app.profile.remote.ProfileRepositoryImpl
import app.result.Failure
import app.result.Success
import app.simplesign.api.SimpleSignApi
import app.simplesign.repository.SimpleSignConfirmationRepository
import app.wallet.api.WalletProfileApi
import appserver.ResumedOwner
import appserver.idleUntil
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import otp.OtpConfirmationState
import prefs.store.AppPrefs
import profile.session.NotificationRepository
import ru.selvotec.core.data.security.PinStorage
import ru.selvotec.core_utils.StringResource
import taxi.caspiy.R
import appserver.AppApis
import appserver.ProfileHandler
import com.google.firebase.FirebaseApp
import feature.cache.FeatureStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profilemapping.ErrorParser
import ru.selvotec.feature_documents_api.domain.model.DocActionAbilities
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.Signature
import ru.selvotec.feature_documents_api.domain.model.SignatureProvider
import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId
import ru.selvotec.feature_documents_api.domain.model.SigningStatus
import ru.selvotec.feature_documents_api.domain.model.UserModel
import ru.selvotec.feature_documents_impl.simplesign.domain.model.SimpleSignConfirmationType
import server.documents.DocumentsDispatcher
import java.time.LocalDate

/**
 * The simple signature by SMS code. Its interactor, built as AssistedFactoryProvider case 0
 * builds it for SimpleSignConfirmationViewModel, gets a token (the code goes out by SMS); a wrong
 * code leaves the signature as it was, the code sent signs the user's own signature.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SimpleSignJobTest {
    /**
     * The contractor id 42 matches the documents added with addDocument(42, ...).
     */
    private val backend = DocumentsDispatcher().apply { contractorId = 42 }
    private val server = AppApis(backend, ProfileHandler())

    @After
    fun stop() = server.close()

    @Test
    fun theCodeSentBySmsSignsTheDocument() = runBlocking {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) // the profile repository reports to Crashlytics
        val profiles = ProfileRepositoryImpl(server.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        val interactor = BalanceRepository(SimpleSignConfirmationRepository(server.api<SimpleSignApi>(), AuthRepository()), profiles)
        val doc = backend.addDocument(42, "Contract", provider = "simple")
        // The user id is taken from the server's profile; the !! fails the test at once if no
        // profile comes back.
        val mine = Signature(doc.employeeSignature.id, null, SigningStatus.UNSIGNED, SignatureProvider(SignatureProviderId.SIMPLE, "SMS"),
            DocActionAbilities(true), "", UserModel(profiles.fetchProfile()!!.id, "", "", ""))
        // The backend document's id, name and hash are wrapped so that the confirm calls address
        // this exact document.
        val document = SignDocument(doc.id, doc.name, doc.hash, null, LocalDate.now(), listOf(mine), emptyList(), null)

        // The outer Success is app.result's wrapper, and the inner one carries the token data. A
        // failed request fails the test with a cast exception instead of passing a bad token on.
        val token = ((interactor.requestSimpleSign(SimpleSignConfirmationType.SMS) as Success).value as sign.confirmation.Success).data
        val sent = backend.sentCodes.single()
        // The token must report the same code length as the code the backend actually sent.
        assertEquals(sent.length, token.codeLength)

        // The wrong code is "111111" when the sent code is "000000", and "000000" otherwise, so it
        // never equals the sent code.
        assertTrue(interactor.confirmSimpleSign(document, token.token, if (sent == "000000") "111111" else "000000") is Failure)
        // A rejected code must leave the backend signature untouched.
        assertEquals("not_signed", doc.employeeSignature.status)
        assertTrue(interactor.confirmSimpleSign(document, token.token, sent) is Success)
        assertEquals("signed", doc.employeeSignature.status)
    }

    /**
     * The same job on its screen's view model (AssistedFactoryProvider case 0): the code request titles
     * the screen with the profile's phone grouped for reading (SignConfirmationBinder's reducer), and
     * the code typed in signs the document.
     */
    @Test
    fun theScreenTitlesThePhoneAndTheCodeTypedSigns() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.initializeApp(app)
        val noPin = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PinStorage::class.java)) { _, _, _ -> null } as PinStorage
        val profileRepository = ProfileRepositoryImpl(server.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        val profiles = NotificationRepository(profileRepository, noPin, AppPrefs(app))
        val doc = backend.addDocument(42, "Contract", provider = "simple")
        val mine = Signature(doc.employeeSignature.id, null, SigningStatus.UNSIGNED, SignatureProvider(SignatureProviderId.SIMPLE, "SMS"),
            DocActionAbilities(true), "", UserModel(runBlocking { profileRepository.fetchProfile() }!!.id, "", "", ""))
        val document = SignDocument(doc.id, doc.name, doc.hash, null, LocalDate.now(), listOf(mine), emptyList(), null)
        val viewModel = SimpleSignConfirmationViewModel(profiles,
            BalanceRepository(SimpleSignConfirmationRepository(server.api<SimpleSignApi>(), AuthRepository()), profileRepository), SimpleSignInteractor(), document)
        val states = mutableListOf<OtpConfirmationState>()
        viewModel.observe<OtpConfirmationState, Any>(ResumedOwner(), state = { states += it })
        // A code can only be submitted once the view model holds a confirmation.
        idleUntil { viewModel.confirmation != null }

        // submitCode asks the server for the SMS, which leads to the titled state and a recorded
        // sent code.
        viewModel.intent { viewModel.submitCode(this) }
        idleUntil { states.lastOrNull()?.title is StringResource.IntResource && backend.sentCodes.isNotEmpty() }
        // The title carries the profile's phone, grouped as "+7 999 123-45-67", together with the
        // SMS-sent title string.
        assertEquals(StringResource.IntResource(listOf("+7 999 123-45-67"), R.string.simple_sign_confirmation_sms_sent_title), states.last().title)

        // The code typed in is the one the backend recorded, so it is always the right one.
        viewModel.intent { viewModel.requestCode(backend.sentCodes.single(), this) }
        // The signature's status is read from the backend document, so the wait ends only once the
        // server has signed it.
        idleUntil { doc.employeeSignature.status == "signed" }
        assertEquals("signed", doc.employeeSignature.status)
    }
}
