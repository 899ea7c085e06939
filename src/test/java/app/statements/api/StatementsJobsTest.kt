/*
 * Runs the statements features against an in-process server. A StatementsHandler serves fixed
 * groups, templates and statements, and the assertions depend on that data. Some tests call the
 * Retrofit APIs, repositories and loaders directly under runBlocking. Others build a screen's view
 * model, observe it through the resumed owner, and poll with this class's own idleUntil. The
 * failure helper turns a call the server refuses into its HttpException, so tests can check status
 * codes and field errors. me is the handler's employee id, passed as a filter and checked as the
 * approver.
 */
package app.statements.api

import app.statements2.fetchTemplatePlaceholder
import app.statements2.fetchTemplatesPage
import appserver.AppApis
import appserver.StatementsHandler
import appserver.ProfileHandler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.profile.remote.ProfileRepositoryImpl
import app.scripting.EventDao
import app.wallet.api.WalletProfileApi
import circuit.breaker.CacheHolder
import com.google.firebase.FirebaseApp
import feature.cache.FeatureStore
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.Shadows.shadowOf
import prefs.store.AppPrefs
import profile.session.NotificationRepository
import profilemapping.ErrorParser
import ru.selvotec.core.data.security.PinStorage
import statements.approval.ApprovableStatementsState
import statements.approval.ApprovingStatementsViewModel
import app.statements3.ShowStatementAction
import app.dispatch2.SignKeyRepository
import app.wallet.api3.WalletApi as WorkplacesApi
import app.workplace.WorkplaceSelected
import app.workplace.WorkplacesState
import app.workplace.WorkplacesViewModel
import app.workplace.isLoading
import app.workplace.pickWorkplace
import app.workplace.rows
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.feature_statements_impl.workplaces.presentation.model.WorkplaceItem
import pendingstates.PendingStatesHolder
import app.statements3.StatementsState
import rejectionviewmodel.StatementRejectionViewModel
import statements.items.toStatementUiModel
import statements.presentation.state.NavigatedToStatement
import statements.presentation.state.SignableStatementsState
import statements.presentation.state.StatementsViewModel as SignableViewModel
import statements.presentation.state.checkEffects
import statements.presentation.state.openStatement
import java.time.Duration
import balances.fetch.MaskParts
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import ru.selvotec.feature_statements_impl.statements.data.model.StatementRejectionReq
import ru.selvotec.feature_statements_impl.statements.data.model.StatementReq
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import statements.api.StatementGroupsApi
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType
import statements.api.TemplatesApi
import statements.mapping.TemplateMapper
import statements.network.StatementAttachmentNetMapper
import statements.network.StatementNetMapper
import statements.network.StatementPageLoader
import statements.network.StatementsCountsLoader
import statements.network.StatementsNetworkSourceDependencies
import org.robolectric.RuntimeEnvironment
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel

/**
 * The statements jobs through the app's statement APIs and the statement lists' view models against the
 * app-server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatementsJobsTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh handler, and statements
     * created in one test do not reach another.
     */
    private val server = AppApis(StatementsHandler(), ProfileHandler())
    private val api = server.api<StatementsApi>()
    private val templates = server.api<TemplatesApi>()
    private val me = StatementsHandler.EMPLOYEE

    @After
    fun stop() = server.close()

    /**
     * Each map entry becomes one substitution, in the map's iteration order. The statement is
     * requested with its attachments included, and only the item is returned.
     */
    private suspend fun create(templateId: String, values: Map<String, String>, comment: String? = null) =
        api.createStatement(
            StatementReq(null, comment, values.map { StatementReq.SubstitutionRes(it.key, it.value) }, templateId),
            "attachments"
        ).item

    /**
     * Assert.fail is a Java void method, so the throw after it gives the try branch the type
     * Nothing. The AssertionError from fail is not an HttpException, so it is not caught and the
     * test fails.
     */
    private fun failure(block: suspend () -> Unit): HttpException = try {
        runBlocking { block() }
        fail("the server accepted it")
        throw AssertionError()
    } catch (e: HttpException) {
        e
    }

    @Test
    fun statementsListGroupsAndCounts() = runBlocking {
        // Asks for page one with 20 groups per page; both groups fit on it, in the order asserted.
        val groups = server.api<StatementGroupsApi>().getStatementGroups(1, 20, null)
        assertEquals(listOf("Отпуск", "Справки"), groups.items!!.map { it.name })
        // The statements' network source as the app builds it: the API with its mappers.
        val attachments = StatementAttachmentNetMapper()
        val source = StatementsNetworkSourceDependencies(api, RuntimeEnvironment.getApplication(), StatementNetMapper(attachments), attachments)
        // The loader is invoked as a function, and its result carries the counters the list tabs
        // show.
        val counts = StatementsCountsLoader(source)()
        assertEquals(0, counts.awaitingSigningCount)
        // The seeded data has one statement waiting for this employee's approval and none waiting
        // for signing.
        assertEquals(1, counts.awaitingApproveCount)
        // The loader returns both the page's data and its lastPage: here one statement on a single
        // page.
        val toApprove = StatementPageLoader(source, null, null, null, me, null, 1)()
        @Suppress("UNCHECKED_CAST")
        val statement = (toApprove.data as List<StatementModel>).single()
        assertEquals(StatementStatusModel.STATUS_APPROVING, statement.status)
        assertEquals(1, toApprove.lastPage)
        assertTrue(api.getStatements(me, "", "", "", null, 1, 10, "", "-created_at").items!!.isEmpty())
    }

    @Test
    fun statementIsCreatedFromTemplateWithAttachments() = runBlocking {
        // The templates repository as the templates screen's graph builds it (ServiceFactory: MaskParts of the API and mapper).
        val repository = MaskParts(templates, TemplateMapper())
        // The result destructures into the last page number and the templates on the requested
        // page.
        val (lastPage, page) = repository.fetchTemplatesPage(listOf("group-vacations"), 1, null)
        assertEquals(1, lastPage)
        assertEquals(listOf("template-vacation"), page.map { it.id })
        val template = repository.fetchTemplatePlaceholder("template-vacation")
        val placeholder = template.placeholders.single()
        assertEquals(PlaceholderType.DATE_RANGE, placeholder.type)
        // The date-range placeholder takes one string in the form "с <start> по <end>", with dates
        // as day.month.year.
        val statement = create(template.id, mapOf(placeholder.code to "с 01.07.2030 по 14.07.2030"), "Family trip")
        assertEquals("signing", statement.status.value)
        assertEquals("Family trip", statement.authorComment)
        // Creating the statement puts it in signing, so the user's need-my-signing count becomes
        // 1.
        assertEquals(1, api.getStatementsCounts("need_my_signing").data.needMySigning)

        // The body "%PDF-1" is six bytes long, hence the expected fileSize of 6.
        val part = MultipartBody.Part.createFormData("file", "ticket.pdf", "%PDF-1".toRequestBody("application/pdf".toMediaType()))
        val file = api.uploadAttachment(part, statement.id, "").item
        assertEquals(6L, file.fileSize)
        assertEquals("%PDF-1", api.downloadAttachment(statement.id, file.id).body()!!.string())
        assertEquals("ticket.pdf", api.getStatement(statement.id, "attachments").item.attachments!!.single().name)
        // After the delete, the statement must list no attachments.
        assertTrue(api.deleteAttachment(statement.id, file.id).isSuccessful)
        assertTrue(api.getStatement(statement.id, "attachments").item.attachments!!.isEmpty())
    }

    @Test
    fun templateFieldsAreValidatedByType() {
        // server.error reads the refused call's body into a status code and a per-field list of
        // messages.
        val error = server.error(failure {
            create("template-certificate", mapOf("date" to "2030-07-01", "copies" to "two", "extra" to "x"), "hi")
        })
        assertEquals(422, error.code)
        val fields = error.fields!!.associate { it.field to it.messages.single() }
        // Each of the five fields gets exactly one message, since single() would throw otherwise.
        // The value "2030-07-01" is refused here, while "01.07.2030" is accepted in the tests
        // below.
        assertEquals(setOf("date", "copies", "purpose", "extra", "author_comment"), fields.keys)
        assertEquals("Заполните поле", fields["purpose"])
        // The period ends on 01.07 but starts on 14.07, so the end comes before the start.
        val range = server.error(failure { create("template-vacation", mapOf("period" to "с 14.07.2030 по 01.07.2030")) })
        assertEquals("Период заканчивается раньше, чем начинается", range.fields!!.single().messages.single())
        assertEquals(404, failure { templates.getTemplate("missing", null) }.code())
    }

    @Test
    fun signerRejectsAndManagerApprovesOrRejects() = runBlocking {
        val mine = create("template-certificate", mapOf("date" to "01.07.2030", "copies" to "2", "purpose" to "bank"))
        // A reason made only of a space is refused with 422.
        assertEquals(422, failure { api.rejectStatement(StatementRejectionReq(" "), mine.id, "") }.code())
        val rejected = api.rejectStatement(StatementRejectionReq("Wrong dates"), mine.id, "").item
        assertEquals("rejected", rejected.status.value)
        assertEquals("Wrong dates", rejected.rejectorComment)
        // A statement that is already rejected cannot be rejected again.
        assertEquals(422, failure { api.rejectStatement(StatementRejectionReq("again"), mine.id, "") }.code())

        // This filter combination returns the colleague's statement, on which this employee is the
        // only approver.
        val colleague = api.getStatements("", "", me, "", null, 1, 10, "", "-created_at").items!!.single()
        val approval = colleague.approvalStages!!.single().approvals!!.single()
        assertEquals(me, approval.approver.id)
        assertEquals(true, colleague.abilities!!.canApprove)
        val approved = api.approveStatement(colleague.id, approval.id, "").item
        // After approval the statement moves to processing and can no longer be approved. A later
        // rejection of the same approval is refused, and the user's approval count drops to 0.
        assertEquals("processing", approved.status.value)
        assertFalse(approved.abilities!!.canApprove!!)
        assertEquals(422, failure { api.rejectApproval(StatementRejectionReq("late"), colleague.id, approval.id, "") }.code())
        assertEquals(0, api.getStatementsCounts("need_my_approving").data.needMyApproving)
    }

    @Test
    fun approvalsScreenListsWhatWaitsForTheUsersApproval() {
        // As ServiceFactory case 4 builds it: the statements repository (ServiceGraph.createJsonService) in a holder.
        val viewModel = ApprovingStatementsViewModel(statementsRepository(), notifications())
        val states = mutableListOf<ApprovableStatementsState>()
        viewModel.observe(owner, state = { states += it }, sideEffect = {})
        // The first load is done once the approving list is not empty.
        idleUntil { !states.lastOrNull()?.approvingStatements.isNullOrEmpty() }
        val statement = states.last().approvingStatements.single() as StatementModel
        assertEquals(StatementStatusModel.STATUS_APPROVING, statement.status)
        assertEquals(0, states.last().currentPage)

        // Once approved, the statement is listed among those the user approved (the screen's load on each view).
        val approval = runBlocking { api.getStatement(statement.id, "").item }.approvalStages!!.single().approvals!!.single()
        runBlocking { api.approveStatement(statement.id, approval.id, "") }
        // Loading again re-reads both lists, which moves the approved statement into
        // approvedStatements.
        viewModel.loadStatements()
        idleUntil { states.last().approvedStatements.isNotEmpty() && !states.last().isPageLoading }
        assertEquals(listOf(statement.id), states.last().approvedStatements.map { (it as StatementModel).id })
    }

    @Test
    fun approverRejectsAStatementWithAReasonAndTheScreenReportsIt() {
        val colleague = runBlocking { api.getStatements("", "", me, "", null, 1, 10, "", "-created_at").items!!.single() }
        val approval = colleague.approvalStages!!.single().approvals!!.single()
        // As the rejection screen's factory (ComponentHolderB) builds it, with the ids the details screen passes.
        val viewModel = StatementRejectionViewModel(colleague.id, approval.id, statementsRepository())
        val states = mutableListOf<StatementsState>()
        val effects = mutableListOf<Any>()
        viewModel.observe(owner, state = { states += it }, sideEffect = { effects += it })
        // A reason of only whitespace must keep the reject action disabled.
        viewModel.onReasonChanged("  ")
        idleUntil { states.isNotEmpty() }
        assertFalse(states.last().canReject)
        viewModel.onReasonChanged("Wrong dates")
        idleUntil { states.last().canReject }

        // A successful rejection emits ShowStatementAction with the rejected statement for the
        // details screen.
        viewModel.reject("Wrong dates")
        idleUntil { effects.isNotEmpty() }
        assertEquals(colleague.id, ((effects.single() as ShowStatementAction).statement as StatementModel).id)
        val rejected = runBlocking { api.getStatement(colleague.id, "").item }
        assertEquals("rejected", rejected.status.value)
        assertEquals("Wrong dates", rejected.approvalStages!!.single().approvals!!.single().approverComment)
        // A second rejection is refused by the server: the screen stays open.
        viewModel.reject("again")
        // A done that is never true runs all 100 rounds, giving a refused second rejection time to
        // emit an effect if it were going to. The size check then confirms that it did not.
        idleUntil(100) { false }
        assertEquals(1, effects.size)
    }

    @Test
    fun signerOpensAStatementFromTheSignableList() {
        val mine = runBlocking { create("template-certificate", mapOf("date" to "01.07.2030", "copies" to "2", "purpose" to "bank")) }
        // As ServiceFactory case 39 builds the signable list's view model.
        val viewModel = SignableViewModel(statementsRepository(), notifications())
        val states = mutableListOf<SignableStatementsState>()
        val effects = mutableListOf<Any>()
        viewModel.observe<SignableStatementsState, Any>(owner, state = { states += it }, sideEffect = { effects += it })
        idleUntil { states.lastOrNull()?.statements?.isNotEmpty() == true }
        @Suppress("UNCHECKED_CAST")
        val row = (states.last().statements as List<StatementModel>).single().toStatementUiModel()
        assertEquals(mine.id, row.id)
        viewModel.openStatement(row)
        idleUntil { effects.isNotEmpty() }
        assertEquals(mine.id, (effects.single() as NavigatedToStatement).statement.id)

        // A statement signed meanwhile leaves the list when the screen is shown again.
        PendingStatesHolder.states.value = mapOf(mine.id to true)
        viewModel.checkEffects()
        idleUntil { states.last().statements.isEmpty() }
        assertTrue(PendingStatesHolder.states.value.isEmpty())
    }

    @Test
    fun statementAuthorPicksAWorkplaceOfTheAgent() {
        // As the workplaces screen's factory (ComponentHolderE) builds it, for the agent the statement form passes.
        val repository = CacheHolder(SignKeyRepository(server.api<WorkplacesApi>(), null))
        val viewModel = WorkplacesViewModel(Agent(StatementsHandler.AGENT, "Fleet agent"), null, repository)
        val states = mutableListOf<WorkplacesState>()
        val effects = mutableListOf<Any>()
        viewModel.observe<WorkplacesState, Any>(owner, state = { states += it }, sideEffect = { effects += it })
        idleUntil { states.lastOrNull()?.let { it.items.isNotEmpty() && !it.isLoading } == true }
        // The agent has exactly one workplace, and it starts unpicked.
        assertEquals(listOf(WorkplaceItem("workplace-1", "Водитель", "Автоколонна", false)), states.last().rows())

        viewModel.pickWorkplace("workplace-1")
        idleUntil { effects.isNotEmpty() }
        assertEquals("workplace-1", (effects.single() as WorkplaceSelected).workplace.id)
        // Picking emits WorkplaceSelected and marks the same row as picked.
        assertTrue(states.last().rows().single().isPicked)
    }

    /**
     * The owner is resumed when the test instance is built, so observation starts as soon as
     * observe is called.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /**
     * Each call wraps a new EventDao over the shared statements API, so no two view models share a
     * repository.
     */
    private fun statementsRepository() = CacheHolder(EventDao(RuntimeEnvironment.getApplication(), api, null, null, null))

    /**
     * Firebase must be set up before the profile repository is built. The proxy PinStorage returns
     * null from every method.
     */
    private fun notifications(): NotificationRepository {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val noPin = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PinStorage::class.java)) { _, _, _ -> null } as PinStorage
        val profiles = ProfileRepositoryImpl(server.api<WalletProfileApi>(), ErrorParser(), FeatureStore())
        return NotificationRepository(profiles, noPin, AppPrefs(RuntimeEnvironment.getApplication()))
    }

    /**
     * It always runs all rounds and calls done each time, but it idles only while done is false.
     * It never fails on its own, so the assertions after it catch a state that never arrived. The
     * default 300 rounds allow about 3 seconds of looper time.
     */
    private fun idleUntil(rounds: Int = 300, done: () -> Boolean) {
        repeat(rounds) {
            if (!done()) {
                // idleFor advances the paused main looper's clock by 10 ms and runs the tasks that
                // come due. The sleep gives the server and background threads real time to answer.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5)
            }
        }
    }
}
