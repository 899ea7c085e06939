/*
 * Builds StatementTemplatesViewModel over the templates, statement groups, agents and vacation
 * APIs served by StatementsHandler and ProfileHandler, then records its states. The first test
 * waits for the initial load. It checks the selected agent, the template ids keyed by group name
 * and both page counters at 1. The second test selects the loaded agent again. The state first
 * clears the grouped templates and then reloads them starting from page 1.
 */
package statements.actions

import app.cache4.CacheFactory
import app.config.CacheDao
import app.documents.BalanceRepository
import app.profile.remote.ProfileRepositoryImpl
import app.wallet.api.WalletProfileApi
import appserver.AppApis
import appserver.StatementsHandler
import appserver.ProfileHandler
import appserver.ResumedOwner
import appserver.idleUntil
import auth.presentation.ReplenishmentMappingKt
import balances.fetch.MaskParts
import circuit.breaker.CacheHolder
import feature.cache.FeatureStore
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profilemapping.ErrorParser
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel
import services.ServiceWrapper
import statementgroups.StatementGroupsRepository
import statements.api.StatementGroupsApi
import statements.api.TemplatesApi
import statements.api.VacationInfoApi
import statements.mapping.TemplateMapper
import templatemodels.GroupModel
import ui.CircuitBreakerStateMapper
import wallet.api.AgentsApi
import kotlin.jvm.internal.Reflection

/** The statement templates screen's view model, built as ServiceFactory case 41 builds it, lists the agent's templates by group. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StatementTemplatesJobTest {
    /**
     * A new server for each test, covering both handlers, which stop closes afterwards.
     */
    private val server = AppApis(StatementsHandler(), ProfileHandler())

    @After
    fun stop() = server.close()

    /** The view model as ServiceFactory case 41 builds it, over the app-server stand-in. */
    private fun viewModel(): StatementTemplatesViewModel {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()) // the profile repository reports to Crashlytics
        // The agents' holder as ServiceGraph.createApiService makes it.
        val agents = CacheDao<Any>().apply {
            primary = server.api<AgentsApi>()
            secondary = CircuitBreakerStateMapper()
            // getOrCreate is given a Kotlin class here, so the Java class is converted through
            // Reflection.getOrCreateKotlinClass.
            options = FeatureStore().getOrCreate(Reflection.getOrCreateKotlinClass(app.cache4.CacheHolder::class.java), CacheFactory.instance)
        }
        // The profile repository and the vacation info service are passed together inside one
        // BalanceRepository.
        val vacations = BalanceRepository(
            ProfileRepositoryImpl(server.api<WalletProfileApi>(), ErrorParser(), FeatureStore()),
            ServiceWrapper(server.api<VacationInfoApi>(), app.cards.PhotoApproveRequestKey()),
        )
        // The arguments follow the constructor's order: templates, groups, agents, then vacations.
        return StatementTemplatesViewModel(
            CacheHolder(MaskParts(server.api<TemplatesApi>(), TemplateMapper()), 0),
            CacheHolder(StatementGroupsRepository(server.api<StatementGroupsApi>(), ReplenishmentMappingKt()), 0),
            CacheHolder(agents, null as Any?),
            vacations,
        )
    }

    @Test
    fun templatesAreListedByGroupForTheFirstAgent() {
        val viewModel = viewModel()
        val states = mutableListOf<StatementTemplatesState>()
        // Observing with a resumed owner starts the view model, so the first load begins here;
        // side effects are not needed and are dropped.
        viewModel.observe<StatementTemplatesState, Any>(ResumedOwner(), state = { states += it }, sideEffect = {})
        // Both checks are needed, because the two groups may already be present while templates
        // are still marked as loading.
        idleUntil { states.lastOrNull()?.templatesByGroups?.size == 2 && !states.last().areTemplatesLoading }

        val state = states.last()
        // The first load picks an agent without any action, and it must be
        // StatementsHandler.AGENT.
        assertEquals(StatementsHandler.AGENT, state.selectedAgent!!.id)
        @Suppress("UNCHECKED_CAST")
        val byGroup = (state.templatesByGroups as Map<GroupModel, List<TemplateModel>>).entries.associate { (group, list) -> group.name to list.map { it.id } }
        assertEquals(mapOf("Отпуск" to listOf("template-vacation"), "Справки" to listOf("template-certificate")), byGroup)
        // Both page counters stay at 1 after the initial load.
        assertEquals(1, state.groupsPage)
        assertEquals(1, state.templatesPage)
    }

    @Test
    fun choosingTheAgentAgainListsItsTemplatesFromTheFirstPage() {
        val viewModel = viewModel()
        val states = mutableListOf<StatementTemplatesState>()
        viewModel.observe<StatementTemplatesState, Any>(ResumedOwner(), state = { states += it }, sideEffect = {})
        idleUntil { states.lastOrNull()?.templatesByGroups?.size == 2 && !states.last().areTemplatesLoading }
        // The agent chosen by the first load, selected again below.
        val agent = states.last().selectedAgent!!

        // As the agents list's result reaches the screen (ResultLambda 17).
        val seen = states.size
        // invoke() is called with the action as receiver inside the intent block, so it runs
        // within the view model's intent context.
        viewModel.intent(true) { with(SelectAgentAction(viewModel, agent)) { invoke() } }
        idleUntil { states.size > seen && states.last().templatesByGroups.size == 2 && !states.last().areTemplatesLoading }

        // The first state after the selection has no grouped templates, which shows that the list
        // is cleared before it is loaded again.
        assertEquals(0, states.drop(seen).first().templatesByGroups.size)
        val state = states.last()
        assertEquals(agent, state.selectedAgent)
        // Counters back at 1 show the reload began from the first page.
        assertEquals(1, state.groupsPage)
        assertEquals(1, state.templatesPage)
    }
}
