/*
 * Drives the app's identification, profile, legal form and referral code against a local server
 * that holds one ProfileHandler. The Retrofit services are built the way the app builds them, and
 * the screen view models are observed through a resumed owner. JUnit makes a new instance for each
 * test, so each test gets a fresh server, and state such as a saved profile or a deleted account
 * does not carry over. Suspend-level tests run inside runBlocking and read HTTP failures through
 * code. View-model tests collect every state and side effect into lists, pump the main looper
 * until the expected one arrives, and then assert on the newest state.
 */
package appserver

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.di.ProviderHolder42
import collect.ApprovalViewModel
import collect.PhotoApproveCancel
import collect.PhotoApproveConfirmed
import collect.PhotoApproveEffect
import photoapprove.PhotoApproveState
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto
import android.graphics.Color
import android.widget.FrameLayout
import app.delegates2.MaskedInputBinder
import app.referrals.ParagraphBlockPredicate
import app.referrals.ParagraphHolderBinder
import app.referrals.ParagraphHolderCreator
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import adapters.dsl.ItemDelegateWrapper
import databinding.ItemCustomParagraphBinding
import editorstyle.SessionStore
import app.cache.item.ItemCacheHolder
import app.cards.PhotoApproveRequestKey
import app.invite.state.InviteViewModel
import app.referrals.common.InviteState
import app.referrals.common.NavigateToLines
import auth.presentation.ReplenishmentMappingKt
import defaults.ReferralsCacheFactory
import mappers.ActsInfoMapper
import referral.ReferralsMapper
import ru.selvotec.core_utils.StringResource
import taxi.caspiy.R
import app.error.ApiError
import app.profile.ProfileViewModel
import app.balance.mapping.BalanceModelMapper
import app.wrapper.SupportApi
import auth.AuthInteractor
import balancemapping.BalanceMapperFactory
import balances.fetch.MaskParts
import messaging.config.MessagingWrapper
import profilestate.ProfileState
import wallet.api2.WalletApi
import app.auth3.AuthRepository
import app.auth.AuthViewModel
import app.auth.EmailEditingState
import app.auth.NavigatedBackWithRefreshRequest
import app.contractor.sync.RequisiteViewModel
import app.flow.FunctionsHolder
import app.flow.IdentityReporter
import app.legalform.LegalFormViewModel
import app.legalform.LegalFormsState
import app.legalform.NavigatedBackWithResult
import companies.CompanyInfoLoader
import identification.IdentificationRepository
import org.orbitmvi.orbit.syntax.simple.intent
import requisites.RequisitesRepository
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuSelectableItem
import settings.SettingsProvider
import android.os.Looper
import org.orbitmvi.orbit.viewmodel.observe
import app.effects3.SearchEffect
import app.effects3.CompanyPickerState
import countrysearch.CountryMapper
import identification.country.CountrySearchViewModel
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel
import org.robolectric.Shadows.shadowOf
import ru.selvotec.core.presentation.model.LoadingState
import tin.editing.TinEditingState
import tin.editing.TinEditingViewModel
import app.identification.IdentificationViewModel
import circuit.breaker.CacheHolder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import app.identification.api.IdentificationApi
import app.result.Failure
import app.result.Success
import app.referrals.network.ReferralsApi
import app.profile.remote.ProfileRepositoryImpl
import app.wallet.api.WalletProfileApi
import com.google.firebase.FirebaseApp
import feature.cache.FeatureStore
import feature.referrals.remote.fetchBonusLines
import feature.referrals.remote.fetchInvitees
import feature.referrals.remote.fetchInviter
import feature.referrals.remote.fetchSettings
import com.squareup.moshi.Moshi
import identification3.FetchIdentificationItems
import identification3.RequestFullIdentification
import identification3.RequestIdentificationResult
import identification4.CountryApi
import identification4.CountryRepository
import identification4.FrequentCountriesCoroutine
import identification4.SearchCountriesCoroutine
import identificationmapping.IdentificationDataMapper
import kotlinx.coroutines.runBlocking
import app.referrals2.InviteesViewModel
import app.referrals2.SupportState
import app.referrals2.updateInviteeStatus
import errors.ErrorType
import events.ShowErrorDialogEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import referrals.ReferralInviteesFilterItem
import referrals.ReferralProgressItem
import referrals.ReferralStatusItem
import models.InviteeItem
import models.BonusLineItem
import orbit.base.ReferralsLinesViewModel
import orbit.base.ReferralsLinesState
import app.auth.ActionLambda
import app.identification.country.IdentificationCitizenshipViewModel
import app.identification.country.MessageGiven
import app.identification.country.NavigatedToIdentificationCard
import app.identification.country.NavigatedToPassport
import app.identification.country.SearchCountryByCode
import identification.presentation.factory.ProgressFactory
import analytics.docs.IdentificationIntroViewModel
import analytics.docs.NavigateToCitizenship
import network.OkHttpClient
import network.OkHttpClientBuilder
import network.json.MoshiConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profile.ProfileModel
import prefs.store.AppPrefs
import profile.legalform.LegalFormApi
import profile.session.NotificationRepository
import profilemapping.ErrorParser
import registry.CustomBlockRegistry
import repository.CompanyRepository
import restbuilder.RetrofitBuilder
import retrofit2.HttpException
import ru.selvotec.core.data.api.BigDecimalAdapter
import ru.selvotec.core.data.security.PinStorage
import ru.selvotec.feature_profile_api.data.model.ProfileReq
import ru.selvotec.feature_referrals.data.adapter.EditorJsListTypeJsonAdapter
import ru.selvotec.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphBlockType
import ru.selvotec.feature_referrals.presentation.jsadapter.model.ReferralCustomParagraphData
import ru.selvotec.feature_referrals.domain.model.InviteeStatus
import ru.selvotec.feature_referrals.domain.model.ReferralShareType
import ru.selvotec.feature_referrals.domain.model.ReferralType
import ru.selvotec.feature_profile_api.data.model.UpdateLegalFormReq
import ru.selvotec.feature_user_identification_api.domain.model.Gender.MALE
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState
import work.upstarts.editorjskit.models.EJAbstractCustomBlock
import work.upstarts.editorjskit.models.EJCustomBlock
import work.upstarts.editorjskit.models.EJHeaderBlock
import work.upstarts.moshiparser.EJBlockAdapter

/** The identification, profile and referral jobs through the app's Retrofit services and JSON adapters against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileJobsTest {
    /**
     * This is kept as a field so tests can read server-side values after a screen acts, such as
     * the legal form id the legal form screen saves.
     */
    private val desk = ProfileHandler()
    /**
     * The server starts as the instance is constructed and is closed by stop after the test.
     */
    private val server = AppServer().register(desk).also { it.start() }

    // As AppComponent builds the main API's services.
    private val moshi = Moshi.Builder().add(BigDecimalAdapter).build()
    /**
     * Builds a Retrofit instance for a base URL with a given Moshi. The referral tests pass one
     * that has the editor.js block adapters; every other test uses the plain one with
     * BigDecimalAdapter.
     */
    private fun retrofit(url: String, moshi: Moshi) = RetrofitBuilder().apply {
        baseUrl(url)
        converterFactories.add(MoshiConverterFactory.create(moshi))
        client = OkHttpClient(OkHttpClientBuilder(okhttp3.OkHttpClient.Builder(), null))
    }.build()
    /**
     * Every non-referral API interface in these tests is created from this one instance.
     */
    private val retrofit = retrofit("https://main-api.example/", moshi)

    @After
    fun stop() = server.close()

    /**
     * Runs the suspend call and returns the HTTP status of the HttpException it throws. If the
     * call succeeds, exceptionOrNull is null and the cast throws, so the calling test fails; any
     * other exception type also fails at the cast. For example, code { api.getProfile(null) }
     * gives 404 once the profile is deleted.
     */
    private fun code(block: suspend () -> Any?) = (runCatching { runBlocking { block() } }.exceptionOrNull() as HttpException).code()

    /**
     * Checks the order of the frequent countries and a country search. It then uploads a
     * verification form twice: first without the selfie, which the test expects to be refused with
     * 422, then whole. The whole request must then appear as one item waiting for contractor
     * approval. It can be approved once, asked for full identification, and afterwards leaves no
     * items.
     */
    @Test
    fun countryPhotosThenApproveTheReadData() = runBlocking {
        val countries = CountryRepository(retrofit.create(CountryApi::class.java))
        assertEquals(listOf("RUS", "KAZ", "UZB"), FrequentCountriesCoroutine(countries)().map { it.code })
        // single() fails unless the search for this query returns exactly one country; that
        // country's code goes into the form.
        val country = SearchCountriesCoroutine(countries, "кирг")().single()
        val api = retrofit.create(IdentificationApi::class.java)
        // The upload form of identification3.BuildSelfieUploadForm.
        val jpeg = "jpeg".toRequestBody("image/jpeg".toMediaType())
        val form = listOf(
            MultipartBody.Part.createFormData("country", country.code),
            MultipartBody.Part.createFormData("selfie", "selfie.jpg", jpeg),
            MultipartBody.Part.createFormData("files[0][document_type]", "passport-national"),
            MultipartBody.Part.createFormData("files[0][file]", "page1.jpg", jpeg),
        )
        // A form part's headers carry its Content-Disposition with the field name and file name.
        // Of the four parts, only the selfie's headers contain "selfie", so this filter drops just
        // that part and keeps country and passport.
        assertEquals(422, code { api.uploadVerification(form.filter { !it.headers.toString().contains("selfie") }) })
        api.uploadVerification(form)

        // The status screen's use cases (identification3) over the requests and their mapper.
        val requests = ra.IdentificationRepository(api, IdentificationDataMapper(), RuntimeEnvironment.getApplication())
        // single() requires exactly one item, and the cast fails unless that item is the request
        // waiting for approval, which exposes its passport data.
        val waiting = with(FetchIdentificationItems(requests, false)) { invoke() }.single() as IdentificationState.ContractorApprove
        assertEquals(listOf("Киргизия", MALE), listOf(waiting.passport.country, waiting.passport.gender))
        assertTrue(with(RequestIdentificationResult(requests, waiting.id, true)) { invoke() } is IdentificationState.Success.Approved)
        // Answering the same request again, now with false, after it has been approved is expected
        // to be refused with 409.
        assertEquals(409, code { with(RequestIdentificationResult(requests, waiting.id, false)) { invoke() } })
        assertTrue(with(RequestFullIdentification(requests, waiting.id)) { invoke() } is IdentificationState.Success.Approved)
        // An empty list proves the request has left the waiting state.
        assertEquals(0, with(FetchIdentificationItems(requests, false)) { invoke() }.size)
    }

    /**
     * Builds the search model over a CacheHolder of the country repository and types a query. It
     * pumps the main looper until a state with items arrives. The single result is then clicked
     * and must come back as the search's side effect carrying that country.
     */
    @Test
    fun countrySearchScreenFindsAndPicksACountry() {
        // As ServiceFactory (case 17) builds the country search screen's model.
        val search = CountrySearchViewModel(CacheHolder(CountryRepository(retrofit.create(CountryApi::class.java))), CountryMapper())
        val owner = ResumedOwner()
        val states = mutableListOf<CompanyPickerState>()
        val effects = mutableListOf<SearchEffect>()
        search.observe<CompanyPickerState, SearchEffect>(owner, state = { states += it }, sideEffect = { effects += it })
        search.onQueryChanged("каз")
        // Each pass moves the looper clock 10 ms so delayed main-thread tasks can run, and sleeps
        // 5 ms so network threads can progress. At most 500 passes means at most 5 s of looper
        // time before the asserts run anyway.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (states.lastOrNull()?.items?.isNotEmpty() == true) break
            Thread.sleep(5)
        }
        // single() also fails if the query matched more than one country.
        val found = states.last().items.single()
        assertEquals(listOf("KAZ", "Казахстан"), listOf(found.id, found.title))
        search.onItemClick(found)
        // Idling runs whatever the click posted to the main looper before the effect list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("KAZ", (effects.single().result as CountryModel).code)
    }

    /** The intro screen's start button (ActionLambda 9), on the model ServiceFactory makes (case 18), opens the citizenship step. */
    @Test
    fun introStartOpensTheCitizenshipStep() {
        val viewModel = IdentificationIntroViewModel(FunctionsHolder(SettingsProvider.fromArray(0, arrayOf())))
        val effects = mutableListOf<Any>()
        viewModel.observe<Any, Any>(ResumedOwner(), state = {}, sideEffect = { effects += it })
        // The lambda is invoked directly, with no view, as the button's click listener would
        // invoke it.
        ActionLambda(9, viewModel).invoke()
        idleUntil { effects.isNotEmpty() }
        assertEquals(listOf<Any>(NavigateToCitizenship), effects)
    }

    /** The citizenship screen's model, made as ServiceFactory makes it (case 16): its continue button (ActionLambda 6) asks for a country, then routes Russia to the passport and others to the ID card. */
    @Test
    fun citizenshipContinueRoutesByTheCountry() {
        // The model loads its country list by itself; the test waits for that load before any
        // country is selected by code.
        val viewModel = IdentificationCitizenshipViewModel(CacheHolder(CountryRepository(retrofit.create(CountryApi::class.java))), PhotoApproveRequestKey(), ProgressFactory(3))
        val effects = mutableListOf<Any>()
        viewModel.observe<Any, Any>(ResumedOwner(), state = {}, sideEffect = { effects += it })
        idleUntil { viewModel.countries.isNotEmpty() }
        // Optionally selects a country by code, presses continue and returns the newest effect.
        // Recording the effect count before the press keeps an earlier effect from being taken as
        // this press's answer.
        fun next(code: String?): Any {
            // As the country rows' click (CitizenshipStateUpdater) starts it.
            if (code != null) viewModel.intent(true, SearchCountryByCode(code, viewModel, null))
            val before = effects.size
            ActionLambda(6, viewModel).invoke()
            idleUntil { effects.size > before }
            return effects.last()
        }
        // With no country selected, the first press gives a message instead of navigation.
        assertTrue(next(null) is MessageGiven)
        assertEquals("RUS", (next("RUS") as NavigatedToPassport).identificationParams.country.code)
        assertEquals("KAZ", (next("KAZ") as NavigatedToIdentificationCard).identificationParams.country.code)
    }

    /**
     * Uploads a Russian passport request, then checks that the first state the identification view
     * model emits after processResult is the waiting-for-approval one.
     */
    @Test
    fun statusScreenShowsTheRequestWaitingForApproval() = runBlocking {
        val api = retrofit.create(IdentificationApi::class.java)
        val jpeg = "jpeg".toRequestBody("image/jpeg".toMediaType())
        api.uploadVerification(listOf(
            MultipartBody.Part.createFormData("country", "RUS"),
            MultipartBody.Part.createFormData("selfie", "selfie.jpg", jpeg),
            MultipartBody.Part.createFormData("files[0][document_type]", "passport-national"),
            MultipartBody.Part.createFormData("files[0][file]", "page1.jpg", jpeg),
        ))
        // The base view model's processResult over the identification holder (CacheHolder variant 24).
        val holder = CacheHolder(ra.IdentificationRepository(api, IdentificationDataMapper(), RuntimeEnvironment.getApplication()))
        // An empty anonymous subclass lets the test create the base model with only the holder.
        val viewModel = object : IdentificationViewModel(holder) {}
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is already
        // waiting on the channel when processResult emits.
        val shown = async(start = CoroutineStart.UNDISPATCHED) { viewModel.stateChannel.first() }
        viewModel.processResult()
        // withTimeout fails the test after 5 s instead of letting it hang when no state arrives.
        assertTrue(withTimeout(5000) { shown.await() } is IdentificationState.ContractorApprove)
    }

    /**
     * Saves a profile with a TIN through the repository, then checks that the TIN screen's model
     * reaches LOADED showing that TIN.
     */
    @Test
    fun tinScreenLoadsTheSavedTin() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // A dynamic proxy implements PinStorage with every method returning null. Any method with
        // a primitive return type would throw on that null if it were called.
        val noPin = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PinStorage::class.java)) { _, _, _ -> null } as PinStorage
        val repository = ProfileRepositoryImpl(retrofit.create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val interactor = NotificationRepository(repository, noPin, AppPrefs(RuntimeEnvironment.getApplication()))
        runBlocking {
            val profile = repository.loadProfile(null)
            // Only the loaded id, legal form and phone are kept; the TIN 770123456789 is the value
            // the screen must show.
            repository.saveProfile(ProfileModel(profile.id, "ivan@mail.example", "Ivan", "770123456789", "Petrov", profile.legalForm, "", profile.phone, false, null, null))
        }
        // As ServiceFactory builds the TIN screen's model; its container starts the load on first use.
        val viewModel = TinEditingViewModel(interactor)
        val owner = ResumedOwner()
        val states = mutableListOf<TinEditingState>()
        viewModel.observe<TinEditingState, Any>(owner, state = { states += it }, sideEffect = {})
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 s of real time, idling the main looper so the states the load posts
        // are delivered to the list.
        while (states.lastOrNull()?.loadingState != LoadingState.LOADED && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Comparing whole states also checks the state's other fields, not just the TIN.
        assertEquals(TinEditingState(LoadingState.LOADED, "770123456789"), states.last())
    }

    /**
     * Exercises the profile API both directly and through the repository: load, then save and
     * cache, then field validation refused with 422, then listing and updating the legal form,
     * then deletion, after which the profile is expected to be gone with 404.
     */
    @Test
    fun profileEditLegalFormAndDelete() = runBlocking {
        val api = retrofit.create(WalletProfileApi::class.java)
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) // the repository tags crash reports
        // The app's profile repository: load, then save an edit, which it also keeps in its cache.
        val repository = ProfileRepositoryImpl(api, ErrorParser(), FeatureStore())
        val profile = repository.loadProfile(null)
        val model = ProfileModel(profile.id, "ivan@mail.example", "Ivan", "770123456789", "Petrov",
            profile.legalForm, "", profile.phone, false, null, null)
        // The cache entry must equal the exact model that was sent, not just share its e-mail with
        // the returned profile.
        assertEquals("ivan@mail.example", repository.saveProfile(model).email)
        assertEquals(model, repository.cache.entry.value)
        // A valid request is copied with one bad field at a time, so each 422 can be tied to that
        // field: first a five-digit inn, then an e-mail with no domain.
        val edited = ProfileReq("Ivan", "Petrov", "", profile.phone, "ivan@mail.example", profile.id, "770123456789")
        assertEquals(422, code { api.postProfile(edited.copy(inn = "12345")) })
        assertEquals(422, code { api.postProfile(edited.copy(email = "ivan@")) })
        // The TIN read back is still the saved one, so neither refused request changed it.
        assertEquals("770123456789", api.getProfile(1).item.inn)

        val forms = retrofit.create(LegalFormApi::class.java)
        // single fails unless exactly one offered option has this title.
        val selfEmployed = forms.fetchLegalForms().data.options.single { it.title == "Самозанятый" }
        assertEquals(true, forms.updateLegalForm(UpdateLegalFormReq(selfEmployed.value.toLong())).item.legalForm.isSelfEmployed)
        assertEquals(422, code { forms.updateLegalForm(UpdateLegalFormReq(99)) })

        // The delete answer's status is read straight from the response, not from a parsed item.
        assertEquals(204, api.deleteProfile().code())
        assertEquals(404, code { api.getProfile(null) })
    }

    /**
     * Uses NotificationRepository as the profile screens do. The first load must copy the legal
     * form's id and title into AppPrefs, and name and e-mail edits must both show after a forced
     * refresh. A bad TIN must come back as a Failure holding an ApiError instead of throwing.
     */
    @Test
    fun profileScreensInteractorLoadsEditsAndKeepsTheLegalForm() = runBlocking {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val prefs = AppPrefs(RuntimeEnvironment.getApplication())
        val noPin = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PinStorage::class.java)) { _, _, _ -> null } as PinStorage
        val repository = ProfileRepositoryImpl(retrofit.create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val interactor = NotificationRepository(repository, noPin, prefs)
        // The cast to Success fails the test if the load failed; the value is nullable in its
        // type, hence !!.
        val profile = (interactor.getProfile() as Success).value!!
        assertEquals(listOf(profile.legalForm.id, profile.legalForm.title), listOf(prefs.legalFormId, prefs.legalForm))
        interactor.updateEmail("ivan@mail.example") // a profile is saved whole, and the stand-in's has no e-mail yet
        interactor.updateName("Oleg", "Petrov", null)
        // The refresh comes after both edits, so finding the new first name next to the earlier
        // e-mail shows that the name edit kept the e-mail.
        val saved = (interactor.getProfile(forceRefresh = true) as Success).value!!
        assertEquals(listOf("Oleg", "ivan@mail.example"), listOf(saved.firstName, saved.email))
        assertTrue((interactor.updateTin("12345") as Failure).errorResult is ApiError)
    }

    /**
     * Builds the referrals API with the editor.js block adapters, then checks the settings and
     * their description blocks, the bonus lines, invitee paging and status filtering, and the
     * inviter's progress and unknown-inviter answer.
     */
    @Test
    fun referralSettingsLinesInviteesAndInviter() = runBlocking {
        // As AppComponent.referralsApi builds it: the editor.js parser with the referral paragraph block.
        CustomBlockRegistry.customBlocks.add(
            EJAbstractCustomBlock(ReferralCustomParagraphBlockType.CUSTOM_PARAGRAPH, ReferralCustomParagraphData::class.java),
        )
        // blockMoshi, with the list type adapter, is handed to EJBlockAdapter. The Moshi that
        // parses the responses gets that block adapter on top of BigDecimalAdapter.
        val blockMoshi = moshi.newBuilder().add(EditorJsListTypeJsonAdapter()).build()
        val api = retrofit("https://third-api.example/v2/", moshi.newBuilder().add(EJBlockAdapter(blockMoshi)).build())
            .create(ReferralsApi::class.java)

        // The app's referral repository (feature/referrals/remote) over that API.
        val repository = CompanyRepository(api)
        val settings = repository.fetchSettings()
        assertEquals(listOf(ReferralType.SINGLE, ReferralShareType.USING_LINK), listOf(settings.type, settings.shareType))
        assertEquals(2, settings.activeLines)
        // Destructuring needs at least two blocks; the first must be a header and the second the
        // custom paragraph.
        val (header, paragraph) = settings.description
        assertEquals("Реферальная программа", (header as EJHeaderBlock).data.text)
        assertEquals("#FFF3CD", ((paragraph as EJCustomBlock).data as ReferralCustomParagraphData).backgroundColor)
        // toPlainString keeps the scale, so the amounts are compared as text with both decimals,
        // as in 1500.00.
        assertEquals(listOf("1500.00", "300.00"), repository.fetchBonusLines()!!.map { it.bonus.amount.toPlainString() })

        // A total of 4 with a last page of 2 fits pages of two invitees each.
        val firstPage = repository.fetchInvitees(1, 1, 2, null)
        assertEquals(listOf(4, 2), listOf(firstPage.total, firstPage.lastPage))
        // Filtering by in_progress is expected to leave two of the four invitees, in the server's
        // order.
        val inProgress = repository.fetchInvitees(1, null, null, "in_progress").data as List<*>
        assertEquals(listOf("Олег М.", "Павел С."), inProgress.map { (it as InviteeItem).name })
        assertEquals(InviteeStatus.IN_PROGRESS, (inProgress.first() as InviteeItem).status)
        assertEquals(25, repository.fetchInviter(1).conditions.progressPercent)
        // Inviter 3 is expected to be unknown to the server and answered with 404.
        assertEquals(404, code { repository.fetchInviter(3) })
    }

    /** The legal form screen's model, made as ServiceFactory makes it (case 20), lists the forms and saves the one picked. */

    @Test
    fun termsParagraphShowsAsTheBlocksCard() {
        // The terms list's paragraph delegate, registered as OrdersDelegatesAdapter registers it.
        val delegates = AdapterDelegatesManager<List<Any>>().addDelegate(
            ItemDelegateWrapper<Any>(
                ParagraphHolderBinder.instance, ParagraphBlockPredicate.instance,
                MaskedInputBinder(SessionStore(), 16), ParagraphHolderCreator.instance,
            ),
        )
        // Renders one paragraph block through the registered delegate as a RecyclerView would. The
        // adapter picks the view type for position 0, creates a holder under a plain FrameLayout
        // parent and binds it. The view binding is then returned for inspection.
        fun shown(data: ReferralCustomParagraphData): ItemCustomParagraphBinding {
            val items = listOf<Any>(EJCustomBlock(ReferralCustomParagraphBlockType.CUSTOM_PARAGRAPH, data))
            val adapter = ListDelegationAdapter<List<Any>>(delegates).apply { setItems(items) }
            val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
            adapter.bindViewHolder(holder, 0)
            // The holder's generic types are not checked at run time; a holder from another
            // delegate would fail at the binding access with ClassCastException.
            @Suppress("UNCHECKED_CAST")
            return (holder as AdapterDelegateViewBindingViewHolder<Any, ItemCustomParagraphBinding>).binding
        }

        val coloured = shown(ReferralCustomParagraphData().apply { text = "<b>Invite</b> a driver"; backgroundColor = "#FFF3CD"; cornerRadius = 8 })
        // The HTML is rendered rather than shown raw, so the text loses its <b> tags.
        assertEquals("Invite a driver", coloured.text.text.toString())
        assertEquals(Color.parseColor("#FFF3CD"), coloured.card.cardBackgroundColor.defaultColor)
        // The left padding and the corner radius, as a float, are read from the card itself.
        assertEquals(listOf(16, 8f), listOf(coloured.card.contentPaddingLeft, coloured.card.radius))
        // Without a colour the card is transparent and flush with its text.
        val plain = shown(ReferralCustomParagraphData().apply { text = "Terms" })
        assertEquals(listOf(Color.TRANSPARENT, 0), listOf(plain.card.cardBackgroundColor.defaultColor, plain.card.contentPaddingLeft))
    }

    /**
     * Builds the legal form screen's model with its collaborators and waits for the list of forms.
     * It then taps the third row and checks that the save navigates back and that the server now
     * holds form 3.
     */
    @Test
    fun legalFormScreenListsAndSavesTheForm() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val prefs = AppPrefs(RuntimeEnvironment.getApplication())
        // Returns an implementation of any interface whose methods all return null, used for
        // collaborators this test does not expect to call. A call to one that returns a primitive
        // would throw.
        fun <T> none(type: Class<T>) = type.cast(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })
        val profiles = ProfileRepositoryImpl(retrofit.create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        // As AppComponent.createContactsService builds the contractor's services around the legal form API.
        val contractor = IdentificationRepository().apply { api = retrofit.create(LegalFormApi::class.java) }
        val reporter = IdentityReporter(CompanyInfoLoader(none(companiesapi.CompanyRepository::class.java), profiles), emptySet())
        val viewModel = LegalFormViewModel(
            RequisiteViewModel(prefs, none(RequisitesRepository::class.java), contractor, profiles, reporter), AuthRepository(),
            NotificationRepository(profiles, none(PinStorage::class.java), prefs), FunctionsHolder(SettingsProvider.fromArray(0, arrayOf())),
        )
        val owner = ResumedOwner()
        val states = mutableListOf<LegalFormsState>()
        val effects = mutableListOf<Any>()
        viewModel.observe<LegalFormsState, Any>(owner, state = { states += it }, sideEffect = { effects += it })
        // Polls up to 5 s of real time. Each pass advances the main looper's clock 10 ms and runs
        // due tasks, then sleeps 10 ms for network threads; the wait ends early once done() holds.
        fun waitFor(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 5000
            while (!done() && System.currentTimeMillis() < deadline) {
                // the clock too: the save reads the profile again a second later
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
                Thread.sleep(10)
            }
        }
        waitFor { states.lastOrNull()?.let { !it.isLoading && it.items.isNotEmpty() } == true }
        // Only selectable rows are kept; their ids must be the three forms followed by cancel, in
        // that order.
        val rows = states.last().items.filterIsInstance<BottomMenuSelectableItem>()
        assertEquals(listOf("1", "2", "3", "CANCEL"), rows.map { it.id })
        // The user (an individual, not self-employed) picks "Sole proprietor": saved, then back.
        viewModel.handle(rows[2]) // the list row tap (LegalFormsFragment)
        waitFor { effects.isNotEmpty() }
        assertEquals(listOf<Any>(NavigatedBackWithResult.instance), effects)
        // desk is the handler inside this test's server, so its legalFormId shows what the save
        // sent.
        assertEquals(3L, desk.legalFormId)
    }

    /** The profile screen's model, made as ServiceFactory makes it (case 32), shows the profile and deletes the account when confirmed. */
    @Test
    fun profileScreenShowsTheProfileAndDeletesTheAccount() {
        // Builds the profile screen's model, using null-returning proxies for the collaborators it
        // gets but this flow is not expected to use. It waits for the profile to show, confirms
        // deletion, and polls the API until the profile is gone.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val prefs = AppPrefs(RuntimeEnvironment.getApplication())
        fun <T> none(type: Class<T>) = type.cast(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })
        val api = retrofit.create(WalletProfileApi::class.java)
        val profiles = ProfileRepositoryImpl(api, ErrorParser(), FeatureStore())
        val contractor = IdentificationRepository().apply { this.api = retrofit.create(LegalFormApi::class.java) }
        val reporter = IdentityReporter(CompanyInfoLoader(none(companiesapi.CompanyRepository::class.java), profiles), emptySet())
        val viewModel = ProfileViewModel(
            NotificationRepository(profiles, none(PinStorage::class.java), prefs),
            CacheHolder(MaskParts(retrofit.create(WalletApi::class.java), BalanceModelMapper(BalanceMapperFactory()))),
            RequisiteViewModel(prefs, none(RequisitesRepository::class.java), contractor, profiles, reporter),
            none(AuthInteractor::class.java), MessagingWrapper(), none(SupportApi::class.java),
        )
        val owner = ResumedOwner()
        val states = mutableListOf<ProfileState>()
        viewModel.observe<ProfileState, Any>(owner, state = { states += it })
        val deadline = System.currentTimeMillis() + 5000
        while (states.lastOrNull()?.profile == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The shown id must match the one the API returns now, read with runBlocking because this
        // test is not suspending.
        assertEquals(runBlocking { api.getProfile(null).item.id }, states.last().profile!!.id)
        viewModel.onDeleteConfirmed(true)
        // gone becomes 200 while the profile still loads and the HTTP code once it fails. The loop
        // stops at 404, or 5 s past the first deadline, which is 10 s from that deadline's start.
        var gone = 0
        while (gone != 404 && System.currentTimeMillis() < deadline + 5000) {
            shadowOf(Looper.getMainLooper()).idle()
            gone = runCatching { runBlocking { api.getProfile(null) }; 200 }.getOrElse { (it as HttpException).code() }
        }
        assertEquals(404, gone)
    }

    /** The referral entry screen's model, made as ServiceFactory makes it (case 33), loads the program and routes by its lines. */
    @Test
    fun referralEntryScreenRoutesByTheProgramsLines() {
        CustomBlockRegistry.customBlocks.add(
            EJAbstractCustomBlock(ReferralCustomParagraphBlockType.CUSTOM_PARAGRAPH, ReferralCustomParagraphData::class.java),
        )
        val blockMoshi = moshi.newBuilder().add(EditorJsListTypeJsonAdapter()).build()
        val api = retrofit("https://third-api.example/v2/", moshi.newBuilder().add(EJBlockAdapter(blockMoshi)).build())
            .create(ReferralsApi::class.java)
        // As ServiceGraph.createRequestHandler builds the referrals holder.
        val itemCache = FeatureStore().getOrCreate(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ItemCacheHolder::class.java), ReferralsCacheFactory.INSTANCE) as ItemCacheHolder
        // The item cache comes from a new FeatureStore made here, so this test starts with an
        // empty cache.
        val holder = CacheHolder(CompanyRepository(api, ActsInfoMapper(0), ReferralsMapper(), ReplenishmentMappingKt(), PhotoApproveRequestKey(), itemCache))
        val states = mutableListOf<InviteState>()
        val effects = mutableListOf<Any>()
        // The model is not kept: observing it is enough to start its load, and the two lists
        // capture what it emits.
        InviteViewModel(holder).observe<InviteState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        idleUntil { effects.isNotEmpty() }
        // The stand-in's program has two active lines and shares a link.
        assertEquals(listOf<Any>(NavigateToLines), effects)
        // The last state must carry the link-sharing text and a false flag.
        assertEquals(InviteState(StringResource.IntResource(R.string.referrals_invite_by_link), false), states.last())
    }

    /** The referrals holder as ServiceGraph.createRequestHandler and ReferralsViewModelLambda (case 3) build it. */
    private fun referralsHolder(): CacheHolder {
        // This is the same block registration and API as the referral settings test, so the
        // screens built on this holder parse the same block types.
        CustomBlockRegistry.customBlocks.add(
            EJAbstractCustomBlock(ReferralCustomParagraphBlockType.CUSTOM_PARAGRAPH, ReferralCustomParagraphData::class.java),
        )
        val blockMoshi = moshi.newBuilder().add(EditorJsListTypeJsonAdapter()).build()
        val api = retrofit("https://third-api.example/v2/", moshi.newBuilder().add(EJBlockAdapter(blockMoshi)).build())
            .create(ReferralsApi::class.java)
        val itemCache = FeatureStore().getOrCreate(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ItemCacheHolder::class.java), ReferralsCacheFactory.INSTANCE) as ItemCacheHolder
        // Each call makes a new FeatureStore and item cache, so the lines and invitees tests share
        // no cached referral data.
        return CacheHolder(CompanyRepository(api, ActsInfoMapper(0), ReferralsMapper(), ReplenishmentMappingKt(), PhotoApproveRequestKey(), itemCache))
    }

    /** The lines screen's model, made as ServiceFactory makes it (case 34), shows the program's bonus lines when it opens. */
    @Test
    fun linesScreenShowsTheBonusLines() {
        val states = mutableListOf<ReferralsLinesState>()
        ReferralsLinesViewModel(referralsHolder()).observe<ReferralsLinesState, Any>(ResumedOwner(), state = { states += it }, sideEffect = {})
        idleUntil { states.lastOrNull()?.let { !it.isLoading && it.lines.isNotEmpty() } == true }
        // Some earlier state must have been loading, so the model showed a loading step before the
        // lines arrived.
        assertTrue(states.any { it.isLoading })
        // Each line number is paired with its bonus as plain text, in the order the server sends
        // them.
        assertEquals(listOf(1 to "1500.00", 2 to "300.00"), states.last().lines.map { (it as BonusLineItem).run { line to bonus.amount.toPlainString() } })
    }

    /** The invitees screen's model lists a line's invitees under the inviter's progress, then only those of the status the filter hands back. */
    @Test
    fun inviteesScreenListsTheLineAndFiltersByStatus() {
        // The line number passed here is expected to become ErrorType.currentReferralId once the
        // load succeeds.
        val viewModel = InviteesViewModel(referralsHolder(), 1)
        val states = mutableListOf<SupportState>()
        viewModel.observe<SupportState, Any>(ResumedOwner(), state = { states += it }, sideEffect = {})
        // Reads only the status rows of the newest state, skipping the progress card, the filter
        // and any other item types.
        fun names() = states.last().items.filterIsInstance<ReferralStatusItem>().map { it.title }
        idleUntil { names().isNotEmpty() }
        assertEquals(listOf("Анна К.", "Олег М.", "Рустам Т.", "Павел С."), names())
        assertEquals(StringResource.IntResource(R.string.referrals_lines_item_title, listOf(1)), states.last().title)
        assertTrue(states.last().items.containsAll(listOf(ReferralProgressItem(25), ReferralInviteesFilterItem(false, 4))))
        assertEquals(1, ErrorType.currentReferralId)
        // The first load shows the progress card, then the list.
        assertTrue(LoadingState.LOADING in states.map { it.loadingState })
        assertEquals(LoadingState.LOADED, states.last().loadingState)

        // The update runs inside the model's intent, so the extension gets the container's syntax
        // scope as its receiver.
        viewModel.intent { viewModel.updateInviteeStatus(this, InviteeStatus.IN_PROGRESS) }
        // The wait is for exactly two rows, the invitees left after filtering by in-progress.
        idleUntil { names().size == 2 }
        assertEquals(listOf("Олег М.", "Павел С."), names())
        // The filter item moves from (false, 4) to (true, 2), in step with the number of rows
        // shown.
        assertTrue(ReferralInviteesFilterItem(true, 2) in states.last().items)
    }

    /** A line the server does not know leaves the invitees screen without rows, and without the line as the current referral. */
    @Test
    fun inviteesScreenOfAnUnknownLineShowsNothing() {
        val viewModel = InviteesViewModel(referralsHolder(), 3)
        val events = mutableListOf<Any>()
        val states = mutableListOf<SupportState>()
        // Collection on the main dispatcher starts before observing does, so the error event from
        // the first load is caught. It is cancelled once an event has arrived.
        val listener = CoroutineScope(Dispatchers.Main).launch { viewModel.channel.collect { events += it } }
        viewModel.observe<SupportState, Any>(ResumedOwner(), state = { states += it }, sideEffect = {})
        idleUntil { events.isNotEmpty() }
        listener.cancel()
        // The server's 404 with its title and detail is shown as a dialog.
        assertTrue(events.first() is ShowErrorDialogEvent)
        assertEquals(emptyList<Any>(), states.last().items)
        assertEquals(null, ErrorType.currentReferralId)
    }

    /** The e-mail screen's model, made as ServiceFactory makes it (case 12), shows the saved e-mail, shows the server's field error and saves a valid one. */
    @Test
    fun emailScreenShowsTheRefusalThenSavesTheEmail() {
        // Seeds an e-mail, opens the e-mail screen's model and waits until that e-mail shows.
        // Saving an address with no domain must give a field error. A valid address must then
        // save, navigate back, and appear on the server.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val noPin = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PinStorage::class.java)) { _, _, _ -> null } as PinStorage
        val api = retrofit.create(WalletProfileApi::class.java)
        val repository = ProfileRepositoryImpl(api, ErrorParser(), FeatureStore())
        val interactor = NotificationRepository(repository, noPin, AppPrefs(RuntimeEnvironment.getApplication()))
        // Seeding the e-mail first gives the screen's initial load an address to show.
        runBlocking { interactor.updateEmail("ivan@mail.example") }
        val viewModel = AuthViewModel(interactor)
        val states = mutableListOf<EmailEditingState>()
        val effects = mutableListOf<Any>()
        viewModel.observe<EmailEditingState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        idleUntil { states.lastOrNull()?.let { it.email == "ivan@mail.example" && !it.isLoading } == true }
        assertEquals("ivan@mail.example", states.last().email)
        // oleg@ has no domain; saving it is expected to come back as a field error carrying the
        // server's message, not as an effect.
        viewModel.onEmailChanged("oleg@")
        viewModel.onSaveClicked()
        idleUntil { states.last().emailError.isNotEmpty() }
        assertEquals("Неверный адрес почты", states.last().emailError)
        // Typing again clears the error; the valid address is saved and the screen goes back.
        viewModel.onEmailChanged("oleg@mail.example")
        idleUntil { states.last().emailError.isEmpty() }
        viewModel.onSaveClicked()
        idleUntil { effects.isNotEmpty() }
        assertEquals(listOf<Any>(NavigatedBackWithRefreshRequest.instance), effects)
        // Reading the profile from the server confirms the save itself, not only the back
        // navigation.
        assertEquals("oleg@mail.example", runBlocking { api.getProfile(null).item.email })
    }

    /**
     * Creates the approval model through ProviderHolder42 with the photo in the default arguments
     * bundle. Disapproving must give a cancel effect, and approving must hand back the same photo.
     */
    @Test
    fun photoApproveScreenSendsTheApprovedPhotoBack() {
        // As the approve screen's Hilt base hands it ProviderHolder42 and viewModels() adds the arguments.
        val photo = IdentificationPhoto(android.net.Uri.parse("file:///photos/FirstIdCardFileId.jpg"), "FirstIdCardFileId")
        // DEFAULT_ARGS_KEY is where a model's saved-state arguments come from. The key string
        // inside the bundle is the one the model is expected to read its photo from.
        val extras = MutableCreationExtras().apply {
            set(DEFAULT_ARGS_KEY, Bundle().apply { putParcelable("PHOTO_TO_APPROVE_ARG_KEY", photo) })
        }
        val approval = ProviderHolder42().create(ApprovalViewModel::class.java, extras)
        val states = mutableListOf<PhotoApproveState>()
        val effects = mutableListOf<PhotoApproveEffect>()
        approval.observe<PhotoApproveState, PhotoApproveEffect>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // Each click is followed by a wait for its effect, so the two effects are known to arrive
        // in this order.
        approval.onDisapproveClicked()
        idleUntil { effects.isNotEmpty() }
        approval.onApproveClicked()
        idleUntil { effects.size == 2 }
        assertEquals(photo.uri, states.last().photoUri)
        assertTrue(effects[0] is PhotoApproveCancel)
        assertEquals(photo, (effects[1] as PhotoApproveConfirmed).photo)
        // Without the photo in the arguments the screen cannot start.
        assertTrue(runCatching { ProviderHolder42().create(ApprovalViewModel::class.java, MutableCreationExtras()) }.exceptionOrNull() is IllegalStateException)
    }
}
