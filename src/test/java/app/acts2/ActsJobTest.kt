/*
 * Tests acts data from the repository up to two view models, against backend, whose acts the tests
 * add and change and the repository reads back. The first two tests call ActsRepository directly
 * for a group's page, the per-group counts and one act's details. The others build the group-list
 * and acts-list view models over the same repository, observe them with a resumed lifecycle owner
 * and poll the main looper until the expected state or effect arrives.
 */
package app.acts2

import acts.mapping.ActMapper
import acts.mapping.EmployeeMappers
import acts.mapping.ManagerMappers
import acts.mapping.PaymentMapper
import acts.mapping.PaymentSerializer
import app.acts.repository.ActsRepository
import app.acts.repository.fetchAct
import app.acts.repository.fetchActsInfo
import app.acts.repository.fetchActsPage
import actsitems.ActGroupItem
import actsitems.BadgeCounter
import actsitems.NoCounter
import actsitems.PlainCounter
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.orbitmvi.orbit.viewmodel.observe
import circuit.breaker.CacheHolder
import org.orbitmvi.orbit.syntax.simple.intent
import privito.ActsViewModel
import privito.PriviToState
import privito.RefreshActsAction
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import appserver.AppApis
import contractors.CircuitBreakerStateFactory
import feature.cache.FeatureStore
import kotlinx.coroutines.runBlocking
import mappers.ActsInfoMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.selvotec.core.domain.entity.ActGroup
import server.documents.DocumentsDispatcher
import ui.CircuitBreakerStateMapper
import ui.ListBuilder
import java.math.BigDecimal
import java.time.LocalDate

/** Acts listed by group (status), counted per group, and one act's details, through the app's ActsRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActsJobTest {
    private val backend = DocumentsDispatcher()
    private val fixture = AppApis(backend)
    /**
     * The repository sits on the fixture's ActsApi with the full act mapper stack, so the
     * assertions check mapped domain values rather than raw responses.
     */
    private val repository = ActsRepository(
        fixture.api<ActsApi>(),
        ActMapper(CircuitBreakerStateMapper(), EmployeeMappers(CircuitBreakerStateFactory(ListBuilder()), PaymentMapper()),
            ManagerMappers(CircuitBreakerStateFactory(ListBuilder()), PaymentSerializer())),
        ActsInfoMapper(0),
        FeatureStore(),
    )

    /**
     * JUnit makes a new instance for each test, so each test has its own backend and fixture;
     * close releases the fixture afterwards.
     */
    @After
    fun close() = fixture.close()

    @Test
    fun actsByGroupCountAndDetails() = runBlocking {
        val pending = backend.addAct(1, "November", "1250.50", documentId = "7")
        backend.addAct(1, "October", "900").status = "done"
        // The act added under 2 appears neither in the page nor in the counts below, though no
        // status is set on it.
        backend.addAct(2, "Other contractor", "1")

        // Asks for page 1 of the group named by its server string; page.data is untyped, hence the
        // cast.
        val page = repository.fetchActsPage("pending_employee_signature", 1)
        @Suppress("UNCHECKED_CAST")
        val group = page.data as List<app.acts.repository.Act>
        assertEquals(listOf(pending.id), group.map { it.id })
        assertEquals(ActGroup.PENDING_EMPLOYEE_SIGNATURE, group[0].status)
        // A pending act carries no employee signature yet.
        assertNull(group[0].employeeSignature.signature)
        // BigDecimal equality counts scale, so this also checks that the two decimals of 1250.50
        // survive mapping.
        assertEquals(BigDecimal("1250.50"), group[0].totalPrice)
        assertEquals("Агент", group[0].agent!!.name)

        val counts = repository.fetchActsInfo()
        assertEquals(1, counts.pendingEmployeeSignature)
        assertEquals(1, counts.done)
        assertEquals(0, counts.cancelled)

        val details = repository.fetchAct(pending.id)
        assertEquals("7", details.actDocumentId)
        // The details' createdAt comes from the act's periodTo.
        assertEquals(LocalDate.parse(pending.periodTo), details.createdAt)
        // An unknown id makes fetchAct throw Retrofit's HttpException carrying the 404 status, and
        // runCatching captures it.
        val missing = runCatching { repository.fetchAct("404") }.exceptionOrNull() as HttpException
        assertEquals(404, missing.code())
    }

    @Test
    fun doneActIsSignedAndUnknownStatusFallsBack() = runBlocking {
        val done = backend.addAct(1, "October", "900")
        done.status = "done"
        val act = repository.fetchAct(done.id)
        // Status done maps to SIGNED and fills the manager signature time from periodTo.
        assertEquals(ActGroup.SIGNED, act.status)
        assertEquals(done.periodTo, act.managerSignature.signature!!.managerSignatureAt)
        // The status is changed on the backend object itself, and the next fetch reads the new
        // value: an unknown status maps to UNKNOWN.
        done.status = "archived"
        assertEquals(ActGroup.UNKNOWN, repository.fetchAct(done.id).status)
    }

    @Test
    fun actGroupsScreenShowsTheCountsByGroup() {
        backend.addAct(1, "November", "10")
        backend.addAct(1, "October", "20").status = "done"
        // As ServiceFactory case 0 builds it: the acts repository (binding 50) in a holder.
        val viewModel = ActsViewModel(CacheHolder(repository), ui.holder.SourceHolder(auth.presentation.ReplenishmentMappingKt(), 0), CacheHolder(repository))
        val states = mutableListOf<PriviToState>()
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        // The owner is already RESUMED, so the observer collects states at once.
        viewModel.observe<Any, Any>(owner, state = { states += it as PriviToState }, sideEffect = {})
        viewModel.intent(true) { RefreshActsAction(viewModel)(this) }
        // Polls up to 300 times, idling the main looper for 10 ms and sleeping 5 ms each time,
        // until the latest state has items.
        repeat(300) { if (states.lastOrNull()?.items.isNullOrEmpty()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5) } }
        @Suppress("UNCHECKED_CAST")
        val rows = states.last().items as List<ActGroupItem>
        // All three groups are listed in a fixed order, even a group that has no acts.
        assertEquals(listOf("pending_employee_signature", "pending_company_signature", "done"), rows.map { it.group })
        // The counter takes a different form per group: a badge for the pending group, no counter
        // for the empty company signature group, and plain text for done.
        assertEquals("1", (rows[0].counter as BadgeCounter).text)
        assertEquals(NoCounter, rows[1].counter)
        assertEquals("1", (rows[2].counter as PlainCounter).text)
    }

    @Test
    fun tappingAnActGroupOpensItsActs() {
        val viewModel = ActsViewModel(CacheHolder(repository), ui.holder.SourceHolder(auth.presentation.ReplenishmentMappingKt(), 0), CacheHolder(repository))
        val effects = mutableListOf<Any>()
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        viewModel.observe<Any, Any>(owner, state = {}, sideEffect = { effects += it })
        // The row hands its group's server name; the screen opens the acts of that group.
        viewModel.onActGroupClick("pending_company_signature")
        repeat(300) { if (effects.isEmpty()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5) } }
        // The single effect carries the group's enum, parsed from the server name the row handed
        // over.
        assertEquals(ActGroup.PENDING_COMPANY_SIGNATURE, (effects.single() as privito.NavigatedToActs).actGroup)
    }

    @Test
    fun actsListShowsTheGroupsActsAndATapOpensOne() {
        val pending = backend.addAct(1, "November", "10")
        backend.addAct(1, "October", "20").status = "done"
        // As DispatchTask case 25 builds it for the acts screen: the acts repository's holder and the identification source.
        val identification = ra.IdentificationRepository(fixture.api<app.identification.api.IdentificationApi>(),
            identificationmapping.IdentificationDataMapper(), androidx.test.core.app.ApplicationProvider.getApplicationContext())
        // No intent is sent here; the acts arrive without one.
        val viewModel = app.acts.state.ActsViewModel(ActGroup.PENDING_EMPLOYEE_SIGNATURE, CacheHolder(repository), CacheHolder(identification))
        val states = mutableListOf<app.acts.state.ActsState>()
        val effects = mutableListOf<Any>()
        viewModel.observe<Any, Any>(appserver.ResumedOwner(), state = { states += it as app.acts.state.ActsState }, sideEffect = { effects += it })
        // Waits until loading has ended and the list is not empty.
        appserver.idleUntil { states.lastOrNull()?.let { !it.isLoading && it.acts.isNotEmpty() } == true }
        // Only the pending act is listed, because the done one belongs to another group.
        val act = states.last().acts.single() as ru.selvotec.feature_documents_api.acts.domain.model.ActModel
        assertEquals(pending.id, act.id)

        viewModel.onActClicked(app.acts.ActItem(act.id, act.name)) // the row tap, with the row ActsStateMapper made of the act
        appserver.idleUntil { effects.isNotEmpty() }
        // The navigation effect carries the act that the tapped row named.
        assertEquals(pending.id, (effects.single() as app.acts.state.NavigatedToActDetails).act.id)
    }
}
