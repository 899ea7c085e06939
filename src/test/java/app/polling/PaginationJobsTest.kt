/*
 * Runs the tickets view model with an AppServer started with support and profile handlers,
 * building a Retrofit instance the same way for each of two base URLs. Twelve tickets are sent
 * first, and then every state the view model emits is recorded. The first page holds ten tickets
 * with a total of twelve; one LoadMoreLambda intent merges the remaining two as page 2; a second
 * intent leaves the page and the size unchanged. idleUntil waits on the recorded states, so each
 * check runs only once loading has settled.
 */
package app.polling

import androidx.test.core.app.ApplicationProvider
import app.download.SupportFieldRepository
import app.phone.SendSupportTicket
import app.phone.TicketRepositories
import app.profile.remote.ProfileRepositoryImpl
import app.ui.diff.ContextHolder
import app.wallet.api.WalletProfileApi
import appserver.AppServer
import appserver.ProfileHandler
import appserver.SupportHandler
import appserver.ResumedOwner
import appserver.idleUntil
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import config.ConfigStore
import feature.cache.FeatureStore
import identification.IdentificationRepository
import kotlinx.coroutines.runBlocking
import network.OkHttpClient
import network.OkHttpClientBuilder
import network.json.MoshiConverterFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import profilemapping.ErrorParser
import restbuilder.RetrofitBuilder
import ru.sollazo.feature_technical_support.tickets.data.OmnideskAdapter
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel
import support.OmnideskApi
import support.SupportApi
import tickets.AttachmentMapper
import tickets.viewmodel.LoadMoreLambda
import tickets.TicketMapper
import tickets.TicketMessageMapper
import tickets.viewmodel.TicketsState
import tickets.viewmodel.TicketsViewModel

/** The lists' next page as their scroll listener (PaginationScrollListener) asks for it, against the app-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaginationJobsTest {
    /**
     * The server starts when the test instance is constructed and is closed in stop after the
     * test.
     */
    private val server = AppServer().register(SupportHandler()).register(ProfileHandler()).also { it.start() }
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    // As AppComponent.omnideskApi and supportApi build them.
    private fun retrofit(url: String, moshi: Moshi) = RetrofitBuilder().apply {
        // Each call builds a separate Retrofit instance with its own converter and client; the
        // converter is added before build so that responses are parsed with the given Moshi.
        baseUrl(url)
        converterFactories.add(MoshiConverterFactory.create(moshi))
        client = OkHttpClient(OkHttpClientBuilder(okhttp3.OkHttpClient.Builder(), null))
    }.build()

    @After
    fun stop() = server.close()

    /** Kind 0, the tickets list: pages of ten, the next one merged in, none asked for once every ticket is shown. */
    @Test
    fun ticketsListLoadsItsNextPageUntilEveryTicketIsShown() {
        // Initialised before any repository or client below is built or used.
        FirebaseApp.initializeApp(context)
        // Only this service's Moshi registers OmnideskAdapter; the main API uses a plain Moshi.
        val omnidesk = retrofit("https://otk.omnidesk.ru/api/", Moshi.Builder().add(OmnideskAdapter()).build()).create(OmnideskApi::class.java)
        val main = retrofit("https://main-api.example/", Moshi.Builder().build())
        val repository = SupportFieldRepository(context, omnidesk, context, TicketMapper(), TicketMessageMapper(AttachmentMapper()), ConfigStore(context))
        val profiles = ProfileRepositoryImpl(main.create(WalletProfileApi::class.java), ErrorParser(), FeatureStore())
        val repositories = TicketRepositories(repository, IdentificationRepository(FeatureStore(), main.create(SupportApi::class.java), null, null), profiles, ConfigStore(context))
        // Twelve tickets is two more than a page of ten, so exactly one further page exists.
        repeat(12) { runBlocking { repositories.execute(SendSupportTicket(repositories, "Ticket $it", "Text", emptyList())) } }

        val lists = mutableListOf<TicketsState>()
        val list = TicketsViewModel(repositories, ContextHolder(context))
        // Every emitted state is appended, and the checks read the last one.
        list.observe<TicketsState, Any>(ResumedOwner(), state = { lists += it })
        idleUntil { lists.lastOrNull()?.tickets != null }
        assertEquals(10, lists.last().tickets!!.size)
        assertEquals(12L, lists.last().totalTicketsCount)

        list.intent(true, LoadMoreLambda(list))
        idleUntil { lists.last().tickets!!.size == 12 && !lists.last().isPageLoading }
        // Counting distinct ids shows the second page was appended without duplicates instead of
        // replacing the first.
        assertEquals(12, lists.last().tickets!!.map { (it as TicketModel).id }.toSet().size)
        assertEquals(2L, lists.last().page)

        // With all twelve shown, a further request must neither advance the page nor add rows.
        list.intent(true, LoadMoreLambda(list))
        idleUntil { !lists.last().isPageLoading }
        assertEquals(2L, lists.last().page)
        assertEquals(12, lists.last().tickets!!.size)
    }
}
