/*
 * Runs the support-ticket flows end to end: AppServer serves a SupportHandler desk and a
 * ProfileHandler, and the app's Retrofit APIs and SupportFieldRepository are built over them. Some
 * tests call the repository's call objects (CreateTicketLambda and the rest) directly. Most tests
 * build TicketRepositories and drive the screens' view models through their intents: ticket list,
 * topics, creation form, chat and rating. View-model tests collect every emitted state and side
 * effect into lists, wait with idleUntil or main-looper idling until the expected one arrives,
 * then assert on the last state and on the desk's stored tickets. Tests seed that store directly
 * with staffReply and clock.
 */
package app.download

import android.content.ContentProvider
import app.chat.NavigatedToRateManager
import app.chat.PageLoadCoroutine
import app.chat.RestartTicketJobCoroutine
import app.chat.TicketDetailsState
import app.chat.conditionalRetry
import app.chat.ClearHistoryCoroutine
import app.chat.Empty
import app.chat.Failed
import app.chat.PersistSnapshots
import ru.selvotec.core_utils.StringResource
import taxi.caspiy.R
import app.chat.NavigatedBackToTickets
import app.chat.RateSent
import app.chat.RefreshAction
import app.chat.SendingMessageAttachment
import app.chat.copy
import app.ticketdetails.TicketDetailsStateMapper
import app.ticketdetails.TicketDetailsUiState
import messageitems.ReadableItem
import chat.CloseTicketCoroutine
import chat.RateSentCoroutine
import app.rating.EmptyRatingState
import app.rating.RateManagerState
import app.rating.RateManagerViewModel
import app.rating.emitFloat
import app.rating.emitText
import app.rating.submitRating
import events.ScreenEvent
import events.ShowErrorDialogEvent
import kotlinx.coroutines.launch
import ticketdetails.TicketDetailsViewModel
import android.content.ContentValues
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.model2.AttachmentModel
import app.model2.DataWrapper
import app.model2.MetaInfoWrapperModel
import app.model2.TicketMessageModel
import appserver.AppServer
import appserver.ProfileHandler
import appserver.SupportHandler
import appserver.parcelled
import app.phone.SendSupportTicket
import app.phone.SubmitTicketWithAttachments
import app.phone.TicketRepositories
import app.profile.remote.ProfileRepositoryImpl
import app.result.Success
import app.wallet.api.WalletProfileApi
import com.google.firebase.FirebaseApp
import feature.cache.FeatureStore
import identification.IdentificationRepository
import profilemapping.ErrorParser
import com.squareup.moshi.Moshi
import config.ConfigStore
import kotlinx.coroutines.runBlocking
import network.OkHttpClient
import network.OkHttpClientBuilder
import network.json.MoshiConverterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ui.diff.ContextHolder
import org.orbitmvi.orbit.viewmodel.observe
import techsupport.TicketTopicsState
import techsupport.TicketTopicsViewModel
import techsupport2.BackNavigation
import techsupport2.LoadTechSupportInfoContinuation
import techsupport2.NavigatedToTicketDetails
import techsupport2.SearchQueryContinuation
import techsupport2.TicketCreationState
import techsupport2.TicketCreationViewModel
import techsupport2.TicketSubmitContinuation
import techsupport.NavigatedBackToTicketCreation
import techsupport.SelectTopicAction
import topics.TopicItem
import appserver.ResumedOwner
import appserver.idleUntil
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import techsupport2.copy
import tickets.viewmodel.TicketsState
import tickets.viewmodel.TicketsViewModel
import tickets.viewmodel.ApplyFilterLambda
import tickets.viewmodel.FilterStateLambda
import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel
import tickets.viewmodel.OpenFiltersEffect
import tickets.viewmodel.OpenTicketEffect
import tickets.viewmodel.SelectTicketById
import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import restbuilder.RetrofitBuilder
import retrofit2.HttpException
import ru.sollazo.feature_technical_support.tickets.data.OmnideskAdapter
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel.MessageType
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import support.OmnideskApi
import support.SupportApi
import tickets.AttachmentMapper
import tickets.TicketMapper
import tickets.TicketMessageMapper

/** Support tickets through the app's ticket repository against the app-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SupportJobTest {
    /**
     * The desk whose tickets map the tests seed and read back. The paging test also holds it as a
     * lock to keep a request unanswered.
     */
    private val desk = SupportHandler()
    /**
     * Registered and started as the field is built, so every test instance gets its own running
     * server.
     */
    private val server = AppServer().register(desk).register(ProfileHandler()).also { it.start() }

    // As AppComponent.omnideskApi and supportApi build them.
    private fun retrofit(url: String, moshi: Moshi) = RetrofitBuilder().apply {
        baseUrl(url)
        // Only this converter and the client are set on the builder, so the Moshi passed in
        // decides how bodies are read and written.
        converterFactories.add(MoshiConverterFactory.create(moshi))
        client = OkHttpClient(OkHttpClientBuilder(okhttp3.OkHttpClient.Builder(), null))
    }.build()

    /**
     * The desk API's Moshi carries an extra adapter, while the main API on the next line uses a
     * plain Moshi.
     */
    private val omnidesk = retrofit("https://otk.omnidesk.ru/api/", Moshi.Builder().add(OmnideskAdapter()).build())
        .create(OmnideskApi::class.java)
    private val supportApi = retrofit("https://main-api.example/", Moshi.Builder().build()).create(SupportApi::class.java)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Shared by every test: the call objects and TicketRepositories both go through it, so a
     * ticket created one way is seen the other way.
     */
    private val repository = SupportFieldRepository(
        context, omnidesk, context, TicketMapper(), TicketMessageMapper(AttachmentMapper()), ConfigStore(context),
    )
    /**
     * The user's phone; the first test shows the email the desk stores for a ticket is built from
     * it.
     */
    private val phone = "+79991234567"

    /**
     * Closes the server after each test; the next test's instance starts a fresh one.
     */
    @After
    fun stop() = server.close()

    /**
     * Unwraps a call's DataWrapper. A payload of any other type throws ClassCastException and
     * fails the test.
     */
    private fun ticketOf(result: DataWrapper) = result.data as TicketModel

    @Test
    fun createListChatRateAndClose() = runBlocking {
        // The brand name and channel key come from the main API's support info and are passed to
        // the creation call below.
        val info = supportApi.getTechSupportInfo().data
        val created = ticketOf(
            CreateTicketLambda(repository, "Payout is late", emptyList(), phone, "Where is my payout?", info.brandName!!, info.channelApiKey!!)(),
        )
        assertEquals(TicketStatus.OPEN, created.status)
        // The stored email is the phone's digits without the leading plus sign, followed by a
        // fixed domain.
        assertEquals("79991234567@email.ru", desk.tickets.values.single().email)
        // The brand is filed under the custom_fields entry with the key shown.
        assertEquals(mapOf("cf_7001" to "Caspiy"), desk.tickets.values.single().fields["custom_fields"])

        // Asks for OPEN and WAITING tickets, page 1 of 20. The new ticket is the only one, so the
        // total is 1.
        val open = GetTicketsLambda(null, repository, phone, listOf(TicketStatus.OPEN, TicketStatus.WAITING), 1, 20, info.channelApiKey!!)().data as MetaInfoWrapperModel
        assertEquals(1L, open.total)
        assertEquals(listOf(created.id), (open.data as List<*>).map { (it as TicketModel).id })

        // A staff reply moves the ticket from OPEN to WAITING, as the next line reads back.
        desk.staffReply(created.id.toLong(), "Sent today")
        assertEquals(TicketStatus.WAITING, ticketOf(GetTicketLambda(repository, created.id)()).status)
        val reply = SendMessageLambda(repository, phone, emptyList(), created.id, "Thank you")().data as TicketMessageModel
        assertEquals(MessageType.REPLY_USER, reply.type)
        // Three messages: the question, the staff reply and the user's reply. The desk returns
        // them newest first, as the order asserted below shows.
        val chat = GetMessagesLambda(repository, created.id, 1, 20)().data as MetaInfoWrapperModel
        assertEquals(3L, chat.total)
        assertEquals(listOf("Thank you", "Sent today", "Where is my payout?"), (chat.data as Set<*>).map { (it as TicketMessageModel).content })

        // Five stars are stored at the desk as the rating value high.
        RateTicketLambda(5, repository, created.id, "Quick")()
        assertEquals("high", desk.tickets.values.single().rating)
        assertEquals(TicketStatus.CLOSED, ticketOf(CloseTicketLambda(repository, created.id)()).status)
        // Once the ticket is closed, the desk refuses new messages with 400. The cast fails the
        // test if the call succeeds instead.
        val refused = runCatching { SendMessageLambda(repository, phone, emptyList(), created.id, "One more")() }.exceptionOrNull()
        assertEquals(400, (refused as HttpException).code())
    }

    @Test
    fun ticketListAsTheListScreenRequestsIt() = runBlocking {
        FirebaseApp.initializeApp(context) // the profile repository tags crash reports
        // As ServiceGraph.createTicketRepositories builds them, with the main API's profile repository.
        val profiles = ProfileRepositoryImpl(retrofit("https://main-api.example/", Moshi.Builder().build()).create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        // SendSupportTicket takes only subject, text and files. It gets the phone from the profile
        // repository and the brand from ConfigStore's support settings, both built here.
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), supportApi, null, null), profiles, ConfigStore(context))
        // The creation screen's request files the ticket for the profile's phone and the support settings' brand.
        val open = ticketOf((repositories.execute(SendSupportTicket(repositories, "Payout is late", "Where?", emptyList())) as Success).value)
        // Neither value was passed in the request: the email comes from the profile's phone and
        // user_company_name from the support settings.
        assertEquals(listOf("79991234567@email.ru", "Caspiy"), desk.tickets.values.single().let { listOf(it.email, it.fields["user_company_name"]) })
        // A second ticket, closed at once, gives the status filter below something to leave out.
        val closed = ticketOf((repositories.execute(SendSupportTicket(repositories, "Old", "Done", emptyList())) as Success).value)
        CloseTicketLambda(repository, closed.id)()

        // TicketsViewModel.fetchTickets: open and waiting tickets, closed ones only when the filter shows them.
        val page = (repositories.execute(SubmitTicketWithAttachments(repositories, listOf(TicketStatus.OPEN, TicketStatus.WAITING), 1, 10, null)) as Success).value.data as MetaInfoWrapperModel
        assertEquals(listOf(open.id), (page.data as List<*>).map { (it as TicketModel).id })
        // Adding CLOSED to the statuses brings it back, and the total is 2.
        val all = (repositories.execute(SubmitTicketWithAttachments(repositories, listOf(TicketStatus.OPEN, TicketStatus.WAITING, TicketStatus.CLOSED), 1, 10, null)) as Success).value.data as MetaInfoWrapperModel
        assertEquals(2L, all.total)
    }

    @Test
    fun attachedFileGoesAsMultipartAndComesBackInTheChat() = runBlocking {
        // Registers PngProvider under the files.test authority, so the content resolver types the
        // uri below as image/png.
        Robolectric.setupContentProvider(PngProvider::class.java, "files.test")
        val uri = Uri.parse("content://files.test/receipt.png")
        // The upload reads this registered stream. The text PNG-bytes is 9 characters, so 9 bytes
        // are sent, which is the fileSize checked below.
        shadowOf(context.contentResolver).registerInputStream(uri, "PNG-bytes".byteInputStream())
        // Attachments are passed as name-to-uri pairs, and the ticket's first message carries the
        // file.
        val ticket = ticketOf(CreateTicketLambda(repository, "Receipt", listOf("receipt.png" to uri), phone, "See the receipt", "Caspiy", "channel-android")())
        val first = ((GetMessagesLambda(repository, ticket.id, 1, 20)().data as MetaInfoWrapperModel).data as Set<*>).single() as TicketMessageModel
        assertEquals("See the receipt", first.content)
        val file = first.attachments.single() as AttachmentModel
        // The name comes from the pair, the type from PngProvider.getType and the size from the 9
        // bytes read.
        assertEquals(listOf("receipt.png", "image/png", 9L), listOf(file.fileName, file.mimeType, file.fileSize))
    }

    /** The ticket list and topics screens' models, made as ServiceFactory makes them (cases 47, 48), load from the desk. */
    @Test
    fun ticketListAndTopicsScreensLoad() {
        FirebaseApp.initializeApp(context)
        val profiles = ProfileRepositoryImpl(retrofit("https://main-api.example/", Moshi.Builder().build()).create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), supportApi, null, null), profiles, ConfigStore(context))
        val open = runBlocking { ticketOf((repositories.execute(SendSupportTicket(repositories, "Payout is late", "Where?", emptyList())) as Success).value) }
        // A hand-built owner already in RESUMED, so observe delivers states at once; later tests
        // pass ResumedOwner instead.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val lists = mutableListOf<TicketsState>()
        // Neither view model is sent an intent: both start loading when created, and the lists
        // collect every state they emit.
        TicketsViewModel(repositories, ContextHolder(context)).observe<TicketsState, Any>(owner, state = { lists += it })
        val topics = mutableListOf<TicketTopicsState>()
        TicketTopicsViewModel(repositories).observe<TicketTopicsState, Any>(owner, state = { topics += it })
        // Bounded wait: each of up to 500 rounds advances the main looper by 10 ms of virtual time
        // and sleeps 5 ms of real time. It stops once tickets and a non-empty topic list have both
        // arrived. If they never do, the assertions below fail on the last states.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (lists.lastOrNull()?.tickets != null && topics.lastOrNull()?.topics?.isNotEmpty() == true) break
            Thread.sleep(5)
        }
        assertEquals(listOf(open.id), lists.last().tickets!!.map { (it as TicketModel).id })
        // totalTicketsCount counts just the one open ticket created above.
        assertEquals(1L, lists.last().totalTicketsCount)
        // The desk's topics, checked by title and in this order.
        assertEquals(listOf("Выплаты", "Документы", "Другое"), topics.last().topics.map { (it as TopicModel).title })
    }

    /** On the ticket list, the filter button opens the filters on the current ones, a row tap opens its ticket. */
    @Test
    fun ticketListOpensItsFiltersAndATappedTicket() {
        FirebaseApp.initializeApp(context)
        val profiles = ProfileRepositoryImpl(retrofit("https://main-api.example/", Moshi.Builder().build()).create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), supportApi, null, null), profiles, ConfigStore(context))
        val open = runBlocking { ticketOf((repositories.execute(SendSupportTicket(repositories, "Payout is late", "Where?", emptyList())) as Success).value) }
        val lists = mutableListOf<TicketsState>()
        val effects = mutableListOf<Any>()
        // Observed with side effects too, because opening the filters and opening a ticket come
        // out as effects, not as state.
        val list = TicketsViewModel(repositories, ContextHolder(context))
        list.observe<TicketsState, Any>(ResumedOwner(), state = { lists += it }, sideEffect = { effects += it })
        // Waits for the first load so the intents below act on a loaded list.
        idleUntil { lists.lastOrNull()?.tickets != null }
        // The toolbar's filter item (TicketsCallbacks) and a row's tap (TicketsStateObserver 4).
        list.intent(true, FilterStateLambda(2, null))
        list.intent(true, SelectTicketById(open.id))
        // The effects arrive in the order of the two intents: filters first, then the ticket.
        idleUntil { effects.size >= 2 }
        // The filters screen is opened on the list's current filters, taken from its last state.
        assertEquals(lists.last().filters, (effects[0] as OpenFiltersEffect).filters)
        assertEquals(open.id, (effects[1] as OpenTicketEffect).ticket.id)

        // Filters back from the filters screen (TicketsCallbacks 0): closed tickets shown, the list reloads with them.
        val closed = runBlocking { ticketOf((repositories.execute(SendSupportTicket(repositories, "Old", "Done", emptyList())) as Success).value) }
        runBlocking { CloseTicketLambda(repository, closed.id)() }
        // A FiltersModel whose second value is false brings closed tickets into the list, so both
        // tickets show.
        list.intent(true, ApplyFilterLambda(list, FiltersModel(null, false), null))
        // areFiltersApplying must be false as well, so the check sees the finished reload and not
        // a state partway through it.
        idleUntil { lists.last().tickets?.size == 2 && !lists.last().areFiltersApplying }
        assertEquals(setOf(open.id, closed.id), lists.last().tickets!!.map { (it as TicketModel).id }.toSet())
        // With true, the closed ticket is left out again and only the open one stays.
        list.intent(true, ApplyFilterLambda(list, FiltersModel(null, true), null))
        idleUntil { lists.last().tickets?.size == 1 && !lists.last().areFiltersApplying }
        assertEquals(listOf(open.id), lists.last().tickets!!.map { (it as TicketModel).id })
    }

    @Test
    fun pickedTopicIsHandedBackToTheTicketForm() {
        FirebaseApp.initializeApp(context)
        val profiles = ProfileRepositoryImpl(retrofit("https://main-api.example/", Moshi.Builder().build()).create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), supportApi, null, null), profiles, ConfigStore(context))
        val topics = mutableListOf<TicketTopicsState>()
        val effects = mutableListOf<Any>()
        val viewModel = TicketTopicsViewModel(repositories)
        viewModel.observe<TicketTopicsState, Any>(ResumedOwner(), state = { topics += it }, sideEffect = { effects += it })
        // Waits for the topics to load before picking one.
        idleUntil { topics.lastOrNull()?.topics?.isNotEmpty() == true }
        // single fails the test unless exactly one topic has this title.
        val documents = topics.last().topics.map { it as TopicModel }.single { it.title == "Документы" }
        // The topics screen's row tap (TopicsFragmentCallback): the topic goes back to the ticket form.
        viewModel.intent(true, SelectTopicAction(TopicItem(documents.id, documents.title), null))
        // The pick comes out as an effect carrying the same TopicModel, which is compared by
        // equality below.
        idleUntil { effects.isNotEmpty() }
        assertEquals(documents, (effects.single() as NavigatedBackToTicketCreation).topic)
    }

    @Test
    fun ticketFormSendsTheMessageAndOpensTheNewTicket() {
        FirebaseApp.initializeApp(context)
        val profiles = ProfileRepositoryImpl(retrofit("https://main-api.example/", Moshi.Builder().build()).create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), supportApi, null, null), profiles, ConfigStore(context))
        val states = mutableListOf<TicketCreationState>()
        val effects = mutableListOf<Any>()
        val form = TicketCreationViewModel(repositories)
        form.observe<TicketCreationState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // The topic row: the desk's info is loaded, then the topics screen opens.
        form.intent(true, LoadTechSupportInfoContinuation(form, null))
        // The first effect is the BackNavigation from loading the info. Removing it lets
        // effects.single below see only the submit's result.
        idleUntil { effects.isNotEmpty() }
        assertEquals(BackNavigation.instance, effects.removeAt(0))
        // The topics screen's pick (the merged reducer's case 1, not built yet), the message input, then the create button.
        val payments = runBlocking { (repositories.fetchSupportInfo() as Success).value.topics.first() as TopicModel }
        // Sets the topic by a raw reduce, the state change the topics screen's pick would make,
        // using the first topic of the support info.
        form.intent(true) { reduce { (it.state as TicketCreationState).copy(topic = payments) } }
        form.intent(true, SearchQueryContinuation("Where is my payout?", null))
        form.intent(true, TicketSubmitContinuation(form, null))
        // Waits for both the navigation effect and isSending back at false, so the flag has been
        // cleared when the asserts run.
        idleUntil { effects.isNotEmpty() && states.lastOrNull()?.isSending == false }
        val ticket = (effects.single() as NavigatedToTicketDetails).ticket
        // The opened ticket's id is the desk's only key as a string, and the desk's subject is the
        // picked topic's title.
        assertEquals(desk.tickets.keys.single().toString(), ticket.id)
        assertEquals(payments.title, desk.tickets.values.single().subject)
        // Sending shows while the request runs and is cleared after it.
        assertEquals(listOf(true, false), states.map { it.isSending }.dropWhile { !it }.distinct())
    }

    /**
     * The ticket chat: its model loads the ticket from the desk, and a sync of a closed, unrated
     * ticket that support answered offers the rating once.
     */
    @Test
    fun ticketChatLoadsTheTicketAndOffersRatingOnceClosed() {
        FirebaseApp.initializeApp(context)
        val profiles = ProfileRepositoryImpl(retrofit("https://main-api.example/", Moshi.Builder().build()).create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), supportApi, null, null), profiles, ConfigStore(context))
        val opened = runBlocking { ticketOf((repositories.execute(SendSupportTicket(repositories, "Payout is late", "Where?", emptyList())) as Success).value) }
        // A staff reply, then a close with no rating, gives the ticket a closed, answered and
        // unrated state before its chat opens.
        desk.staffReply(opened.id.toLong(), "Sent today")
        runBlocking { CloseTicketLambda(repository, opened.id)() }
        val states = mutableListOf<TicketDetailsState>()
        val effects = mutableListOf<Any>()
        // As TicketDetailsSupplier 3 makes it, from the ticket the list handed over.
        val chat = TicketDetailsViewModel(opened, repositories)
        chat.observe<TicketDetailsState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // The chat's first load must show the ticket CLOSED and finish paging before the sync loop
        // is started.
        idleUntil { states.lastOrNull()?.ticket?.status == TicketStatus.CLOSED && !states.last().isPageLoading }
        // The screen's onStart starts the sync loop: the messages come in, and the rating is offered.
        chat.intent(true, RestartTicketJobCoroutine(chat, null))
        // Waits for the rating effect and for the sync's update to end.
        idleUntil { effects.isNotEmpty() && !states.last().isTicketUpdating }
        // The synced messages sorted newest first: the staff reply, then the question.
        assertEquals(listOf("Sent today", "Where?"), states.last().messages.sortedByDescending { it.creationDateTime }.map { it.content })
        assertEquals(opened.id, (effects.single() as NavigatedToRateManager).ticketId)
        assertEquals(true, states.last().isTicketClosing)
        // A later sync does not offer it again.
        chat.intent { conditionalRetry(true, chat, 30L) }
        idleUntil { !states.last().isTicketUpdating }
        assertEquals(1, effects.size)
        chat.router?.cancel(null) // as the screen's onStop
    }

    /**
     * A ticket that support answered 31 times, its chat (TicketDetailsViewModel) synced once, as the
     * screen's onStart and onStop do: the first page of 30 messages is in, and [states] collects the chat's states.
     */
    private fun chatWithItsFirstPage(states: MutableList<TicketDetailsState>): TicketDetailsViewModel {
        FirebaseApp.initializeApp(context)
        val profiles = ProfileRepositoryImpl(retrofit("https://main-api.example/", Moshi.Builder().build()).create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), supportApi, null, null), profiles, ConfigStore(context))
        val ticket = runBlocking { ticketOf((repositories.execute(SendSupportTicket(repositories, "Payout is late", "Where?", emptyList())) as Success).value) }
        // 31 staff replies plus the question make 32 messages, more than the first page of 30
        // holds.
        repeat(31) { desk.staffReply(ticket.id.toLong(), "Answer $it") }
        val chat = TicketDetailsViewModel(ticket, repositories)
        chat.observe<TicketDetailsState, Any>(ResumedOwner(), state = { states += it })
        chat.intent(true, RestartTicketJobCoroutine(chat, null))
        // Waits until the first 30 messages are in and the update has ended.
        idleUntil { states.lastOrNull()?.messages?.size == 30 && !states.last().isTicketUpdating }
        chat.router?.cancel(null)
        return chat
    }

    /** The ticket chat: scrolling up to the oldest loaded message loads the page before it. */
    @Test
    fun ticketChatLoadsOlderMessagesOnScroll() {
        val states = mutableListOf<TicketDetailsState>()
        val chat = chatWithItsFirstPage(states)
        // 32 is the 31 replies plus the question, of which 30 are loaded so far.
        assertEquals(32L, states.last().totalMessageCount)
        // LoadMoreScrollListener's intent: the second page of 30, merged with the first.
        chat.intent(true, PageLoadCoroutine(chat, null))
        // Page 2 brings the remaining 32 − 30 = 2 messages. The wait also needs
        // isAttachmentDownloading false before asserting.
        idleUntil { states.last().messages.size == 32 && !states.last().isAttachmentDownloading }
        // The question and the first reply are the two oldest messages, so they only arrive with
        // page 2.
        assertEquals(true, states.last().messages.map { it.content }.containsAll(listOf("Where?", "Answer 0")))
        assertEquals(2L, states.last().page)
        // The last page is in: the rows the screen draws (TicketDetailsStateMapper) carry the topic's welcome text.
        val rows = (TicketDetailsStateMapper(null, states.last().copy(welcomeText = "Опишите ваш вопрос"), null).invokeSuspend(Unit) as TicketDetailsUiState).items
        // Exactly one row has the WELCOME_TEXT_ID id, and its text is the welcomeText put into the
        // copied state.
        assertEquals("Опишите ваш вопрос", rows.filterIsInstance<ReadableItem>().single { it.id == "WELCOME_TEXT_ID" }.text)
    }

    /** A scroll while the older page is still on its way does not ask for that page again. */
    @Test
    fun ticketChatLoadsAnOlderPageOnceWhileScrolling() {
        val states = mutableListOf<TicketDetailsState>()
        val chat = chatWithItsFirstPage(states)
        // Baseline request count; exactly one more is expected across both scrolls.
        val before = server.requestCount()
        // The desk answers nothing while the test holds it, so the first scroll's page stays on its way.
        synchronized(desk) {
            // Holding the desk's monitor keeps this page request unanswered, so the second scroll
            // happens while it is still on its way.
            chat.intent(true, PageLoadCoroutine(chat, null))
            // The server counts the request when it arrives, even though the held desk has not
            // answered it yet.
            idleUntil { server.requestCount() == before + 1 }
            chat.intent(true, PageLoadCoroutine(chat, null))
            // Runs the second scroll's intent on the main looper while the lock is still held.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // After the lock is released, the first request's page arrives with the 2 older messages.
        idleUntil { states.last().messages.size == 32 && !states.last().isAttachmentDownloading }
        // Still one request: the second scroll asked for nothing.
        assertEquals(before + 1, server.requestCount())
    }

    /**
     * The chat's close menu: an unrated ticket first offers the rating; once the rating screen
     * reports it sent, the ticket is closed at the desk and handed back. A rated ticket is closed
     * at once and the screen goes back to the list.
     */
    @Test
    fun ticketChatCloseMenuOffersRatingThenCloses() {
        FirebaseApp.initializeApp(context)
        val profiles = ProfileRepositoryImpl(retrofit("https://main-api.example/", Moshi.Builder().build()).create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), supportApi, null, null), profiles, ConfigStore(context))
        val ticket = runBlocking { ticketOf((repositories.execute(SendSupportTicket(repositories, "Payout is late", "Where?", emptyList())) as Success).value) }
        val states = mutableListOf<TicketDetailsState>()
        val effects = mutableListOf<Any>()
        val chat = TicketDetailsViewModel(ticket, repositories)
        chat.observe<TicketDetailsState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // Waits until the chat's initial load has finished before the close menu is used.
        idleUntil { states.lastOrNull()?.isPageLoading == false && states.size > 2 }
        // TicketDetailsCallbacks' menu item: the ticket has no rating yet.
        chat.intent(true, CloseTicketCoroutine(chat, null))
        idleUntil { effects.isNotEmpty() }
        // Removed so the next wait sees only the effect that follows the rating result.
        assertEquals(ticket.id, (effects.removeAt(0) as NavigatedToRateManager).ticketId)
        assertEquals(true, states.last().isOfferedToRate)
        // Offering the rating does not close the ticket at the desk yet.
        assertEquals("open", desk.tickets.values.single().status)
        // The rating screen's result (RATE_MANAGER_RATE_SENT_RESULT_KEY true).
        chat.intent(true, RateSentCoroutine(chat, true, null))
        idleUntil { effects.isNotEmpty() && !states.last().isLoading }
        // The close happens only after the rating result, and the ticket handed back is CLOSED.
        assertEquals(TicketStatus.CLOSED, (effects.removeAt(0) as RateSent).ticket.status)
        assertEquals("closed", desk.tickets.values.single().status)

        val rated = runBlocking { ticketOf((repositories.execute(SendSupportTicket(repositories, "Card", "Declined", emptyList())) as Success).value) }
        desk.staffReply(rated.id.toLong(), "Declined by the bank")
        // Rated at the desk, with an empty comment, before its chat opens.
        runBlocking { RateTicketLambda(5, repository, rated.id, "")() }
        val ratedChat = TicketDetailsViewModel(rated, repositories)
        val ratedStates = mutableListOf<TicketDetailsState>()
        // Shares the effects list with the first chat, which is empty after the removals above, so
        // single below sees only this close.
        ratedChat.observe<TicketDetailsState, Any>(ResumedOwner(), state = { ratedStates += it }, sideEffect = { effects += it })
        // Waits until the loaded ticket shows its rating, which decides how the close menu
        // behaves.
        idleUntil { ratedStates.lastOrNull()?.ticket?.rating != null && !ratedStates.last().isPageLoading }
        ratedChat.intent(true, CloseTicketCoroutine(ratedChat, null))
        idleUntil { effects.isNotEmpty() && !ratedStates.last().isLoading }
        // No rating is offered: the ticket is closed and the screen goes back to the list.
        assertEquals(TicketStatus.CLOSED, (effects.single() as NavigatedBackToTickets).ticket.status)
        assertEquals(false, ratedStates.last().isOfferedToRate)
    }

    /**
     * The chat's send button: the typed text shows as a sending message and the input is reset;
     * the chat's upload job, started with the chat, posts it to the desk, and the desk's copy takes
     * the sending message's place. With files picked, each file is its own message and only the
     * first carries the text.
     */
    @Test
    fun ticketChatSendButtonQueuesAndUploadsTheTypedMessage() {
        FirebaseApp.initializeApp(context)
        val profiles = ProfileRepositoryImpl(retrofit("https://main-api.example/", Moshi.Builder().build()).create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), supportApi, null, null), profiles, ConfigStore(context))
        val ticket = runBlocking { ticketOf((repositories.execute(SendSupportTicket(repositories, "Payout is late", "Where?", emptyList())) as Success).value) }
        val states = mutableListOf<TicketDetailsState>()
        val effects = mutableListOf<Any>()
        val chat = TicketDetailsViewModel(ticket, repositories)
        chat.observe<TicketDetailsState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        idleUntil { states.lastOrNull()?.isPageLoading == false && states.size > 2 }
        // The typed text is put straight into newMessage by a reduce, standing for the input
        // field.
        chat.intent(true) { reduce { (it.state as TicketDetailsState).copy(newMessage = (it.state as TicketDetailsState).newMessage.copy(content = "Any news?")) } }
        // TicketDetailsSupplier 2, the send button.
        chat.intent(true, ClearHistoryCoroutine(chat, null))
        idleUntil { effects.isNotEmpty() && states.last().sendingMessages.isEmpty() }
        // The send first emits a RefreshAction.
        assertEquals(RefreshAction.INSTANCE, effects.removeAt(0))
        // At some point the text sat alone in sendingMessages in the Empty state, before the
        // desk's copy replaced it.
        assertEquals(true, states.any { state -> state.sendingMessages.map { it.content to it.state } == listOf("Any news?" to Empty.INSTANCE) })
        assertEquals("", states.last().newMessage.content)
        val case = desk.tickets.values.single()
        // The desk now holds the question and the new message, in that order.
        assertEquals(listOf("Where?", "Any news?"), case.messages.map { it["content"] })
        // The chat's message id equals the desk's message_id, so the desk's copy took the sending
        // message's place.
        assertEquals(case.messages.last()["message_id"], states.last().messages.single { it.content == "Any news?" }.id)

        // Registers the provider so both uris below resolve to image/png.
        Robolectric.setupContentProvider(PngProvider::class.java, "files.test")
        val files = listOf(
            SendingMessageAttachment(10L, Uri.parse("content://files.test/a.png"), "1", "a.png"),
            SendingMessageAttachment(20L, Uri.parse("content://files.test/b.png"), "2", "b.png"),
        )
        // Each uri gets its own 9-byte stream for the upload to read.
        files.forEach { shadowOf(context.contentResolver).registerInputStream(it.uri, "PNG-bytes".byteInputStream()) }
        // Text and both files are set at once, then sent by one press.
        chat.intent(true) { reduce { (it.state as TicketDetailsState).copy(newMessage = (it.state as TicketDetailsState).newMessage.copy(content = "Two files"), attachments = files) } }
        chat.intent(true, ClearHistoryCoroutine(chat, null))
        // Four desk messages: the two from above plus one for each file.
        idleUntil { effects.isNotEmpty() && case.messages.size == 4 && states.last().sendingMessages.isEmpty() }
        // The text travels with a.png, and b.png goes with empty content.
        assertEquals(true, states.any { state -> state.sendingMessages.map { it.content to it.attachment?.fileName } == listOf("Two files" to "a.png", "" to "b.png") })
        assertEquals(emptyList<Any>(), states.last().attachments)
        // drop(2) skips the first two desk messages; each new one carries exactly one attachment.
        assertEquals(listOf("Two files" to "a.png", "" to "b.png"), case.messages.drop(2).map { it["content"] to ((it["attachments"] as List<*>).single() as Map<*, *>)["file_name"] })
    }

    /**
     * The upload's rules: a file over 25 MB is not sent and its message shows the size error;
     * a message the desk refuses (the ticket is closed) shows the send error.
     */
    @Test
    fun ticketChatUploadMarksRefusedMessagesFailed() {
        FirebaseApp.initializeApp(context)
        val profiles = ProfileRepositoryImpl(retrofit("https://main-api.example/", Moshi.Builder().build()).create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), supportApi, null, null), profiles, ConfigStore(context))
        val ticket = runBlocking { ticketOf((repositories.execute(SendSupportTicket(repositories, "Payout is late", "Where?", emptyList())) as Success).value) }
        val states = mutableListOf<TicketDetailsState>()
        val chat = TicketDetailsViewModel(ticket, repositories)
        chat.observe<TicketDetailsState, Any>(ResumedOwner(), state = { states += it })
        idleUntil { states.lastOrNull()?.isPageLoading == false && states.size > 2 }
        // 25 × 1024 × 1024 + 1 = 26,214,401 bytes, one byte over the 25 MB limit.
        val video = SendingMessageAttachment(25L * 1024 * 1024 + 1, Uri.parse("content://files.test/video.mp4"), "1", "video.mp4")
        chat.intent(true) { reduce { (it.state as TicketDetailsState).copy(attachments = listOf(video)) } }
        chat.intent(true, ClearHistoryCoroutine(chat, null))
        // Waits until that message is marked Failed.
        idleUntil { states.last().sendingMessages.singleOrNull()?.state is Failed }
        // The size error carries 25 as its format argument.
        assertEquals(StringResource.IntResource(R.string.ticket_details_attachment_max_file_size_error, listOf(25)), (states.last().sendingMessages.single().state as Failed).errorMessage)

        // Closing the ticket at the desk makes it refuse the next message.
        runBlocking { CloseTicketLambda(repository, ticket.id)() }
        chat.intent(true) { reduce { (it.state as TicketDetailsState).copy(newMessage = (it.state as TicketDetailsState).newMessage.copy(content = "Hello?")) } }
        chat.intent(true, ClearHistoryCoroutine(chat, null))
        // Index 0 is the failed video and index 1 the refused text; both stay in sendingMessages.
        idleUntil { states.last().sendingMessages.size == 2 && states.last().sendingMessages[1].state is Failed }
        assertEquals(StringResource.IntResource(R.string.ticket_details_attachment_error), (states.last().sendingMessages[1].state as Failed).errorMessage)
        // Nothing sent in this test reached the desk: only the question is there.
        assertEquals(listOf("Where?"), desk.tickets.values.single().messages.map { it["content"] })
    }

    /**
     * The chat's read marking, started with the chat: the newest of the messages on screen is
     * kept as the last one seen, and an older one shown later does not move it back.
     */
    @Test
    fun ticketChatMarksTheNewestShownMessageRead() {
        FirebaseApp.initializeApp(context)
        val profiles = ProfileRepositoryImpl(retrofit("https://main-api.example/", Moshi.Builder().build()).create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), supportApi, null, null), profiles, ConfigStore(context))
        // The desk clock stamps the question earlier than the reply below, so the creation times
        // order them.
        desk.clock = java.time.Instant.parse("2026-03-02T10:00:00Z")
        val ticket = runBlocking { ticketOf((repositories.execute(SendSupportTicket(repositories, "Payout is late", "Where?", emptyList())) as Success).value) }
        desk.clock = java.time.Instant.parse("2026-03-02T10:05:00Z")
        desk.staffReply(ticket.id.toLong(), "Sent today")
        val states = mutableListOf<TicketDetailsState>()
        val chat = TicketDetailsViewModel(ticket, repositories)
        chat.observe<TicketDetailsState, Any>(ResumedOwner(), state = { states += it })
        chat.intent(true, RestartTicketJobCoroutine(chat, null))
        idleUntil { states.lastOrNull()?.messages?.size == 2 && !states.last().isTicketUpdating && !states.last().isPageLoading }
        chat.router?.cancel(null)
        // Sorted by creation time: question first, answer second.
        val (question, answer) = states.last().messages.sortedBy { it.creationDateTime }.map { it.id }
        // Reads the id stored under lastSeenMessageId in ConfigStore's prefs.
        fun lastSeen() = repositories.configStore.prefs.getString("lastSeenMessageId", null)
        // VisibleMessagesScrollListener's intent, with both messages on screen.
        chat.intent(true, PersistSnapshots(chat, listOf(question, answer), null))
        // Waits for the first write.
        idleUntil { lastSeen() != null }
        assertEquals(answer, lastSeen())
        // Only the older message is now on screen, and the stored id stays at the answer.
        chat.intent(true, PersistSnapshots(chat, listOf(question), null))
        // Idles the looper so the intent has run before the check, since no value change can be
        // waited on.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(answer, lastSeen())
    }

    /** Rating the answer: low stars ask for a comment, which goes to the desk with them; a second rating is refused. */
    @Test
    fun answerRatingSendsStarsAndComment() {
        FirebaseApp.initializeApp(context)
        val profiles = ProfileRepositoryImpl(retrofit("https://main-api.example/", Moshi.Builder().build()).create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), supportApi, null, null), profiles, ConfigStore(context))
        val ticket = runBlocking { ticketOf((repositories.execute(SendSupportTicket(repositories, "Payout is late", "Where?", emptyList())) as Success).value) }
        desk.staffReply(ticket.id.toLong(), "Sent today")
        val states = mutableListOf<RateManagerState>()
        val effects = mutableListOf<Any>()
        // As RateManagerAction 2 makes it; the rating bar, the comment input and the send button.
        val rating = RateManagerViewModel(ticket.id, repositories)
        rating.observe<RateManagerState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // Text is typed first, then five stars are given.
        rating.intent { emitText("Too slow") }
        rating.intent { emitFloat(5f) }
        idleUntil { states.lastOrNull()?.rating == 5 }
        // Four stars or more need no comment: the text is dropped.
        assertEquals("", states.last().dissatisfactionText)
        // This time two stars come first, so the comment typed after them is kept.
        rating.intent { emitFloat(2f) }
        rating.intent { emitText("Too slow") }
        rating.intent { submitRating(rating) }
        // Waits for the effect and for sending to end.
        idleUntil { effects.isNotEmpty() && !states.last().isSending }
        // A successful send ends with the EmptyRatingState effect.
        assertEquals(EmptyRatingState.INSTANCE, effects.single())
        // Two stars are stored at the desk as low, together with the comment.
        assertEquals(listOf("low", "Too slow"), desk.tickets.values.single().let { listOf(it.rating, it.ratingComment) })
        // The desk rates a ticket once: the second try shows its error and sends nothing more.
        val events = mutableListOf<ScreenEvent>()
        // The error comes through the view model's channel, not as an effect. Unconfined collects
        // each event as soon as it is sent.
        val collecting = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) { rating.channel.collect { events += it } }
        rating.intent { submitRating(rating) }
        idleUntil { events.isNotEmpty() && !states.last().isSending }
        // The collector is stopped once the error event is in.
        collecting.cancel()
        // No second success effect was emitted.
        assertEquals(1, effects.size)
        assertEquals("Обращение уже оценено", (events.single() as ShowErrorDialogEvent).error.message)
    }

    /** The ticket list takes back what the chat and rating screens return (TicketsCallbacks' fragment results). */
    @Test
    fun ticketListTakesBackTheOtherScreensResults() {
        FirebaseApp.initializeApp(context)
        val profiles = ProfileRepositoryImpl(retrofit("https://main-api.example/", Moshi.Builder().build()).create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), supportApi, null, null), profiles, ConfigStore(context))
        val first = runBlocking { ticketOf((repositories.execute(SendSupportTicket(repositories, "Payout is late", "Where?", emptyList())) as Success).value) }
        val lists = mutableListOf<TicketsState>()
        val effects = mutableListOf<Any>()
        val list = TicketsViewModel(repositories, ContextHolder(context))
        list.observe<TicketsState, Any>(ResumedOwner(), state = { lists += it }, sideEffect = { effects += it })
        idleUntil { lists.lastOrNull()?.tickets != null }

        // The chat returns the ticket closed, in a bundle (EffectHandler 1 puts it, TicketsCallbacks 1 reads it
        // back): the row shows it closed and the list tells so.
        val result = parcelled(androidx.core.os.bundleOf("TICKET_UPDATE_RESULT_KEY" to runBlocking { ticketOf(CloseTicketLambda(repository, first.id)()) }),
            TicketModel::class.java.classLoader)
        // The ticket is read back from the parcelled bundle, rebuilt with TicketModel's class
        // loader.
        val closed = result.getParcelable<TicketModel>("TICKET_UPDATE_RESULT_KEY")!!
        // Hands the closed ticket to the list as the chat's result.
        list.intent(true, viewmodel.TicketUpdatedLambda(list, closed, null))
        idleUntil { effects.any { it is tickets.viewmodel.TicketClosedNotificationEffect } }
        // The notification names the ticket by its number.
        assertEquals(first.number, effects.filterIsInstance<tickets.viewmodel.TicketClosedNotificationEffect>().single().ticketNumber)
        assertEquals(TicketStatus.CLOSED, lists.last().tickets!!.map { it as TicketModel }.single { it.id == first.id }.status)
        // A ticket that was closed already tells nothing more; a sent rating tells that it was sent.
        list.intent(true, viewmodel.TicketUpdatedLambda(list, closed, null))
        // A rating on the same ticket comes back through SubmitTicketLambda.
        list.intent(true, tickets.viewmodel.SubmitTicketLambda(list, closed.copy(rating = "high"), null))
        idleUntil { tickets.viewmodel.TicketRateSentNotificationEffect.INSTANCE in effects }
        // Still one closed notification: repeating the update for an already closed ticket added
        // none.
        assertEquals(1, effects.count { it is tickets.viewmodel.TicketClosedNotificationEffect })
        assertEquals("high", lists.last().tickets!!.map { it as TicketModel }.single { it.id == first.id }.rating)
    }

    /** Each start of the list (TicketsFragment.onStart) replaces its update job: the previous one is cancelled. */
    @Test
    fun ticketListRestartsItsUpdateJob() {
        FirebaseApp.initializeApp(context)
        val profiles = ProfileRepositoryImpl(retrofit("https://main-api.example/", Moshi.Builder().build()).create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), supportApi, null, null), profiles, ConfigStore(context))
        val lists = mutableListOf<TicketsState>()
        val list = TicketsViewModel(repositories, ContextHolder(context))
        list.observe<TicketsState, Any>(ResumedOwner(), state = { lists += it })
        idleUntil { lists.lastOrNull()?.tickets != null }
        // The first start sets updatesJob.
        list.intent(true, tickets.viewmodel.RestartJobLambda(list, null))
        idleUntil { list.updatesJob != null }
        val job = list.updatesJob!!
        // A second start replaces the job: the first one is cancelled.
        list.intent(true, tickets.viewmodel.RestartJobLambda(list, null))
        // An identity check: a new job object has replaced the first one.
        idleUntil { list.updatesJob !== job }
        assertEquals(true, job.isCancelled)
    }

    /** A content provider that types its files as PNG images. */
    class PngProvider : ContentProvider() {
        /**
         * Returning true lets the provider register.
         */
        override fun onCreate() = true
        /**
         * Every uri under this provider is typed image/png, the mime type the upload reports.
         */
        override fun getType(uri: Uri) = "image/png"
        /**
         * Queries return no cursor; the tests use only the type and the registered streams.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
