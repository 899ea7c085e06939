package appserver

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.selvotec.MainActivity
import ru.selvotec.features.main.presentation.MainFragment
import org.robolectric.annotation.Config
import ru.sollazo.feature_technical_support.tickets.presentation.filter.ui.FenveTraFragment
import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment
import app.chat.TicketDetailsState
import org.orbitmvi.orbit.viewmodel.observe
import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment
import app.injection2.TicketCreationResultListener
import app.ticketdetails.TicketDetailsCallbacks
import taxi.caspiy.R

/** Support tickets through the support screens of the app's own activity, signed in on the screens and reached by the More tab's support row, against the desk stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SupportScreensTest {
    companion object {
        private const val PHONE = "79991234567"
        private val desk = SupportHandler()
        private val profile = ProfileHandler()
        private val user = WorkUser(PHONE, "Ещё" to "addition").apply { home.profile = profile }
        private val auth = user.auth
        private val server = AppServer().register(CoreHandler()).register(auth).register(user.home).register(profile).register(desk)

        private var url = ""

        @BeforeClass @JvmStatic
        fun up() {
            AndroidKeyStoreStandIn.install()
            url = server.start()
        }

        @AfterClass @JvmStatic
        fun down() = server.close()
    }

    @After
    fun clearDesk() = synchronized(desk) { desk.tickets.clear() }

    private val activity by lazy { signInByScreens(auth, PHONE) }
    private val screen: Fragment?
        get() = tabsHost(activity)?.childFragmentManager?.primaryNavigationFragment

    /** Signs in on the screens, taps the More tab and its support row: the user's tickets open. */
    private fun openTickets(): TicketsFragment {
        val tabs = tabsHost(activity)!!
        val main = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as MainFragment
        main.bottomNavBinding.bottomNavigation.findViewById<View>(R.id.nav_more).performClick()
        idleUntil { row(tabs, R.id.rv_more, "Поддержка") != null }
        row(tabs, R.id.rv_more, "Поддержка")!!.performClick()
        idleUntil { screen is TicketsFragment }
        return screen as TicketsFragment
    }

    /** Files a ticket at the desk for the signed-in profile's phone, as the app's form does; closed when asked. */
    private fun fileTicket(subject: String, closed: Boolean = false): Long {
        val http = okhttp3.OkHttpClient()
        val json = "application/json".toMediaType()
        val body = """{"case":{"user_email":"79991234567@email.ru","subject":"$subject","content":"$subject?"}}"""
        val created = http.newCall(Request.Builder().url(url + "api/cases.json").post(body.toRequestBody(json)).build()).execute().use { it.body!!.string() }
        val id = Regex("\"case_id\":\"?(\\d+)").find(created)!!.groupValues[1].toLong()
        if (closed) http.newCall(Request.Builder().url(url + "api/cases/$id.json?status=closed").put("{}".toRequestBody(json)).build()).execute().close()
        return id
    }

    /** The list shows the user's tickets, closed ones too; on its filter screen "hide closed" leaves the open one. */
    @Test
    fun ticketListScreenAndItsFilterScreen() {
        fileTicket("Payout is late")
        fileTicket("Old card", closed = true)
        val list = openTickets()
        idleUntil { list.binding.rvTickets.texts().containsAll(listOf("Payout is late", "Old card")) }
        assertEquals(true, list.binding.rvTickets.texts().containsAll(listOf("Payout is late", "Old card")))

        list.binding.toolbarTickets.menu.performIdentifierAction(R.id.menu_tickets_filter, 0)
        idleUntil { screen is FenveTraFragment }
        val filters = screen as FenveTraFragment
        idleUntil { filters.binding.rvTechnicalSupport.findViewById<CheckBox>(R.id.cb_item) != null }
        filters.binding.rvTechnicalSupport.findViewById<CheckBox>(R.id.cb_item).performClick()
        idleUntil { filters.binding.btnTechnicalSupportPositive.isEnabled }
        filters.binding.btnTechnicalSupportPositive.performClick()
        idleUntil { screen is TicketsFragment && !(screen as TicketsFragment).binding.rvTickets.texts().contains("Old card") }
        val back = screen as TicketsFragment
        assertEquals(listOf("Payout is late"), back.binding.rvTickets.texts().filter { it == "Payout is late" || it == "Old card" })
    }

    /** The list shows ten tickets a page; scrolled to its end, it loads the next page (LoadMoreLambda). */
    @Test
    fun ticketListLoadsTheNextPageAtItsEnd() {
        (1..12).forEach { fileTicket("Question $it") }
        val list = openTickets()
        val rv = list.binding.rvTickets
        idleUntil { rv.texts().contains("Question 12") }
        idleUntil { rv.scrollToPosition(rv.adapter!!.itemCount - 1); rv.texts().containsAll(listOf("Question 1", "Question 2")) }
        assertEquals(true, rv.texts().containsAll(listOf("Question 1", "Question 2")))
    }

    /**
     * While the list is shown its update job (the first commit's PollingLambda) polls the page of the last shown
     * row (PageLoadLambda, set as the list lays out and scrolls), so a ticket filed meanwhile is listed.
     */
    @Test
    fun ticketListPollsItsShownPage() {
        fileTicket("Payout is late")
        val list = openTickets()
        val rv = list.binding.rvTickets
        idleUntil { rv.texts().contains("Payout is late") }
        fileTicket("Card is blocked")
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15))
        idleUntil { rv.texts().contains("Card is blocked") }
        assertEquals(true, rv.texts().containsAll(listOf("Payout is late", "Card is blocked")))
    }

    /** The row of [list] that shows [text]. */
    private fun RecyclerView.rowWith(text: String): View =
        (0 until childCount).map { getChildAt(it) }.first { it.texts().contains(text) }

    private fun View.texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this)
        return out
    }

    /** A closed, answered ticket's chat opens the rating screen; the stars and comment go to the desk. */
    @Test
    fun rateScreenSendsTheRatingOfAClosedTicket() {
        val id = fileTicket("Payout is late")
        desk.staffReply(id, "Sent today")
        synchronized(desk) { desk.tickets.getValue(id).status = "closed" }
        val list = openTickets()
        idleUntil { list.binding.rvTickets.texts().contains("Payout is late") }
        list.binding.rvTickets.rowWith("Payout is late").performClick()
        idleUntil { screen?.javaClass?.simpleName == "RateManagerFragment" }
        val rating = screen!!.requireView()
        rating.findViewById<RatingBar>(R.id.rb_rate_manager_ratingbar).rating = 2f
        idleUntil { rating.findViewById<View>(R.id.et_rate_manager_dissatisfaction).isShown }
        rating.findViewById<EditText>(R.id.et_rate_manager_dissatisfaction).setText("Too slow")
        idleUntil { rating.findViewById<View>(R.id.btn_rate_manager_send).isEnabled }
        rating.findViewById<View>(R.id.btn_rate_manager_send).performClick()
        idleUntil { synchronized(desk) { desk.tickets.getValue(id).rating } != null }
        assertEquals(listOf("low", "Too slow"), synchronized(desk) { desk.tickets.getValue(id).let { listOf(it.rating, it.ratingComment) } })
    }

    /** "Close request" on an answered, unrated ticket's chat offers the rating screen first. */
    @Test
    fun closingAnAnsweredRequestOffersTheRating() {
        val (_, chat) = openAnsweredChat("Card is blocked", "Unblocked")
        chat()!!.binding.toolbarTicketDetails.menu.performIdentifierAction(R.id.menu_ticket_details_close_ticket, 0)
        idleUntil { screen?.javaClass?.simpleName == "RateManagerFragment" }
        assertEquals("RateManagerFragment", screen?.javaClass?.simpleName)
    }

    /** Files a ticket that the desk answers with [reply] and opens its chat from the list once the answer shows: the ticket's id and the chat. */
    private fun openAnsweredChat(subject: String, reply: String): Pair<Long, () -> TicketDetailsFragment?> {
        val id = fileTicket(subject)
        desk.staffReply(id, reply)
        val list = openTickets()
        idleUntil { list.binding.rvTickets.texts().contains(subject) }
        list.binding.rvTickets.rowWith(subject).performClick()
        val chat = { screen as? TicketDetailsFragment }
        idleUntil { chat()?.binding?.recycler?.texts()?.contains(reply) == true }
        return id to chat
    }

    private fun messagesOf(id: Long): List<String> = synchronized(desk) { desk.tickets.getValue(id).messages.map { it["content"].toString() } }

    /** An answered ticket's chat shows the desk's answer; the user's reply goes to the desk. */
    @Test
    fun chatShowsTheAnswerAndSendsTheReply() {
        val (id, chat) = openAnsweredChat("Card is blocked", "Please send a photo")
        assertEquals(true, chat()!!.binding.recycler.texts().contains("Please send a photo"))

        assertEquals(false, chat()!!.binding.btnTicketDetailsSendMessage.isEnabled)
        var typed: TicketDetailsState? = null
        chat()!!.viewModel.observe<TicketDetailsState, Any>(ResumedOwner(), state = { typed = it })
        chat()!!.binding.etTicketDetails.setText("Here it is")
        idleUntil { typed?.newMessage?.content == "Here it is" }
        chat()!!.binding.btnTicketDetailsSendMessage.performClick()
        idleUntil { "Here it is" in messagesOf(id) }
        assertEquals(listOf("Card is blocked?", "Please send a photo", "Here it is"), messagesOf(id))
    }

    /** The new ticket's form from the list's button, its topic chosen on the topics screen. */
    private fun newTicketForm(topic: String): () -> TicketCreationFragment? {
        val list = openTickets()
        list.binding.fabTicketsCreation.performClick()
        val form = { screen as? TicketCreationFragment }
        idleUntil { form()?.view?.findViewById<View>(R.id.tv_creation_topic_selection_title) != null }
        (form()!!.requireView().findViewById<View>(R.id.tv_creation_topic_selection_title).parent as View).performClick()
        idleUntil { screen?.view?.texts()?.contains(topic) == true }
        screen!!.requireView().findViewById<RecyclerView>(R.id.rv_topics).rowWith(topic).performClick()
        idleUntil { form()?.view?.texts()?.contains(topic) == true }
        return form
    }

    /** A new ticket: its topic from the topics screen and the message go to the desk, with the brand's custom field; the chat opens. */
    @Test
    fun newTicketWithTopicAndMessage() {
        val form = newTicketForm("Документы")
        assertEquals("Документы", form()!!.requireView().findViewById<TextView>(R.id.tv_creation_topic_selection_value).text.toString())
        form()!!.requireView().findViewById<EditText>(R.id.et_ticket_creation_message).setText("Where is my act?")
        idleUntil { form()!!.binding.createButton.isEnabled }
        form()!!.binding.createButton.performClick()
        idleUntil { screen is TicketDetailsFragment && synchronized(desk) { desk.tickets.isNotEmpty() } }
        val ticket = synchronized(desk) { desk.tickets.values.single() }
        assertEquals("Документы", ticket.subject)
        assertEquals(listOf("Where is my act?"), messagesOf(ticket.id))
        assertEquals(mapOf("cf_7001" to "Caspiy"), ticket.fields["custom_fields"])
    }

    /** The list, the new ticket's form and the topics screen show their titles; each arrow leads back, the list's to the More page. */
    @Test
    fun supportScreensShowTheirTitlesAndTheirArrowsLeadBack() {
        fun bar(id: Int) = screen!!.requireView().findViewById<Toolbar>(id)
        fun arrow(id: Int) = bar(id).let { t -> (0 until t.childCount).map(t::getChildAt).single { it is ImageButton } }
        val titles = mutableListOf(shownTexts(openTickets().binding.toolbarTickets))
        arrow(R.id.tb_tickets).performClick()
        idleUntil { screen?.javaClass?.simpleName == "MoreFragment" }
        assertEquals("MoreFragment", screen?.javaClass?.simpleName)

        openTickets().binding.fabTicketsCreation.performClick()
        idleUntil { screen?.view?.findViewById<View>(R.id.tv_creation_topic_selection_title) != null }
        titles += shownTexts(bar(R.id.toolbar))
        (screen!!.requireView().findViewById<View>(R.id.tv_creation_topic_selection_title).parent as View).performClick()
        idleUntil { screen?.javaClass?.simpleName == "TicketTopicsFragment" && screen?.view != null }
        titles += shownTexts(bar(R.id.toolbar))
        assertEquals(listOf(listOf("Обращения в поддержку", "Фильтры"), listOf("Новое обращение"), listOf("Тема обращения")), titles)
        arrow(R.id.toolbar).performClick()
        idleUntil { screen is TicketCreationFragment && screen?.view != null }
        arrow(R.id.toolbar).performClick()
        idleUntil { screen is TicketsFragment && screen?.view != null }
        assertEquals("TicketsFragment", screen?.javaClass?.simpleName)
    }

    /** A request's chat shows its number as its title and its topic under it; the chat's arrow leads back to the requests. */
    @Test
    fun chatShowsTheNumberAndTopicAndItsArrowLeadsBack() {
        val id = fileTicket("Выплаты")
        val list = openTickets()
        idleUntil { list.binding.rvTickets.texts().contains("Выплаты") }
        list.binding.rvTickets.rowWith("Выплаты").performClick()
        val chat = { screen as? TicketDetailsFragment }
        idleUntil { chat()?.binding?.toolbarTicketDetails?.subtitle != null }
        val bar = chat()!!.binding.toolbarTicketDetails
        val number = synchronized(desk) { desk.tickets.getValue(id).number }
        assertEquals(listOf(number, "Тема: Выплаты"), listOf(bar.title?.toString(), bar.subtitle?.toString()))
        assertEquals(true, bar.navigationIcon != null)
        (0 until bar.childCount).map(bar::getChildAt).single { it is ImageButton }.performClick()
        idleUntil { screen is TicketsFragment && screen?.view != null }
        assertEquals("TicketsFragment", screen?.javaClass?.simpleName)
    }

    /** The file picker's result: one document of the picker's provider, with [text] in it. */
    private fun picked(name: String, text: String): androidx.activity.result.ActivityResult {
        val file = java.io.File(activity.cacheDir, name).apply { writeText(text) }
        val uri = android.net.Uri.parse("content://appserver.picked/$name")
        Robolectric.setupContentProvider(PickedFiles::class.java, "appserver.picked")
        org.robolectric.Shadows.shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return androidx.activity.result.ActivityResult(android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
    }

    /** A file picked on the new ticket's form goes to the desk with the ticket's first message (as multipart); picked again, it is not added twice; Back from the chat leaves the sent form behind. */
    @Test
    fun newTicketCarriesAPickedFile() {
        val form = newTicketForm("Документы")
        TicketCreationResultListener(form()!!).onActivityResult(picked("receipt.txt", "paid"))
        TicketCreationResultListener(form()!!).onActivityResult(picked("receipt.txt", "paid"))
        form()!!.requireView().findViewById<EditText>(R.id.et_ticket_creation_message).setText("The receipt")
        idleUntil { form()!!.binding.createButton.isEnabled }
        form()!!.binding.createButton.performClick()
        idleUntil { screen is TicketDetailsFragment && synchronized(desk) { desk.tickets.isNotEmpty() } }
        val message = synchronized(desk) { desk.tickets.values.single().messages.single() }
        assertEquals("The receipt", message["content"])
        @Suppress("UNCHECKED_CAST")
        val files = message["attachments"] as List<Map<String, Any?>>
        assertEquals(listOf("receipt.txt" to 4), files.map { it["file_name"] to it["file_size"] })
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { screen is TicketsFragment }
        assertEquals("TicketsFragment", screen?.javaClass?.simpleName)
    }

    /** In an open ticket's chat a picked file goes to the desk with the reply, and the chat shows it. */
    @Test
    fun chatReplyCarriesAPickedFile() {
        val (id, chat) = openAnsweredChat("Card is blocked", "Please send a photo")
        TicketDetailsCallbacks(chat()!!).onActivityResult(picked("photo.txt", "card"))
        chat()!!.binding.etTicketDetails.setText("The photo")
        idleUntil { chat()!!.binding.btnTicketDetailsSendMessage.isEnabled }
        chat()!!.binding.btnTicketDetailsSendMessage.performClick()
        idleUntil { synchronized(desk) { desk.tickets.getValue(id).messages.size } == 3 }
        val message = synchronized(desk) { desk.tickets.getValue(id).messages.last() }
        assertEquals("The photo", message["content"])
        @Suppress("UNCHECKED_CAST")
        val files = message["attachments"] as List<Map<String, Any?>>
        assertEquals(listOf("photo.txt" to 4), files.map { it["file_name"] to it["file_size"] })
        idleUntil { chat()?.binding?.recycler?.texts()?.contains("photo.txt") == true }
        assertEquals(true, chat()!!.binding.recycler.texts().contains("photo.txt"))
    }

    /** Two files picked one after the other in the chat both go to the desk; the second pick keeps the first. */
    @Test
    fun chatKeepsEarlierPickedFiles() {
        val (id, chat) = openAnsweredChat("Card is blocked", "Please send a photo")
        TicketDetailsCallbacks(chat()!!).onActivityResult(picked("photo.txt", "card"))
        TicketDetailsCallbacks(chat()!!).onActivityResult(picked("receipt.txt", "receipt"))
        chat()!!.binding.etTicketDetails.setText("Both files")
        idleUntil { chat()!!.binding.btnTicketDetailsSendMessage.isEnabled }
        chat()!!.binding.btnTicketDetailsSendMessage.performClick()
        idleUntil { synchronized(desk) { desk.tickets.getValue(id).messages.size } >= 4 }
        @Suppress("UNCHECKED_CAST")
        val files = synchronized(desk) { desk.tickets.getValue(id).messages.drop(2) }
            .flatMap { (it["attachments"] as List<Map<String, Any?>>?).orEmpty() }.map { (it["file_size"] as Number).toInt() }
        assertEquals(listOf(4, 7), files.sorted())
    }

    /** Tapping a file in the chat hands its desk URL to the download manager under the file's name; the URL answers with the file, and the chat says it is downloaded. */
    @Test
    fun tappedChatFileIsDownloadedFromTheDesk() {
        val id = fileTicket("Where is my act?")
        val reply = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("message[user_id]", synchronized(desk) { desk.users.getValue("79991234567@email.ru") })
            .addFormDataPart("message[content]", "My copy")
            .addFormDataPart("message[attachments][0]", "act.pdf", "act text".toRequestBody("application/pdf".toMediaType()))
            .build()
        okhttp3.OkHttpClient().newCall(Request.Builder().url(url + "api/cases/$id/messages.json").post(reply).build()).execute().close()
        val list = openTickets()
        idleUntil { list.binding.rvTickets.texts().contains("Where is my act?") }
        list.binding.rvTickets.rowWith("Where is my act?").performClick()
        val chat = { screen as? TicketDetailsFragment }
        idleUntil { chat()?.binding?.recycler?.texts()?.contains("act.pdf") == true }
        chat()!!.binding.recycler.rowWith("act.pdf").performClick()
        val complete = android.content.Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        val receiver = { org.robolectric.Shadows.shadowOf(activity.application).getReceiversForIntent(complete).filterIsInstance<app.download.DownloadCompleteReceiver>().firstOrNull() }
        idleUntil { receiver() != null }
        val request = org.robolectric.Shadows.shadowOf(org.robolectric.Shadows.shadowOf(activity.getSystemService(android.app.DownloadManager::class.java)).getRequest(receiver()!!.downloadId))
        assertEquals(listOf("act", "${android.os.Environment.DIRECTORY_DOWNLOADS}/act.pdf"), listOf(request.title.toString(), request.destination.pathSegments.takeLast(2).joinToString("/")))
        val served = okhttp3.OkHttpClient().newCall(Request.Builder().url(request.uri.toString()).build()).execute().use { it.code to it.body!!.string() }
        assertEquals(200 to "act text", served)

        activity.sendBroadcast(complete.putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, receiver()!!.downloadId))
        val done = activity.getString(R.string.ticket_details_attachment_downloaded)
        idleUntil { activity.window.decorView.texts().contains(done) }
        assertEquals(true, activity.window.decorView.texts().contains(done))
    }
}

/** The system file picker's side: a document provider over the app's cache files (their type, name and size). */
class PickedFiles : android.content.ContentProvider() {
    private fun file(uri: android.net.Uri) = java.io.File(context!!.cacheDir, uri.lastPathSegment!!)
    override fun onCreate() = true
    override fun getType(uri: android.net.Uri) = "text/plain"
    override fun query(uri: android.net.Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE))
            .apply { addRow(arrayOf<Any>(file(uri).name, file(uri).length())) }
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
    override fun delete(uri: android.net.Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: android.net.Uri, values: android.content.ContentValues?, selection: String?, args: Array<String>?) = 0
}
