/*
 * Drives the statement form's view model from start to end against an in-process server,
 * collecting every state and side effect through observe and waiting on each asynchronous step
 * with idleUntil. The view model starts from a template with no fields and gets them from the
 * templates holder. The test then fills the fields one by one and sets the workplace straight in
 * state. It submits and expects a navigation effect that carries the created statement.
 */
package app.statements.create

import app.scripting.EventDao
import app.statements.api.StatementsApi
import appserver.AppApis
import appserver.StatementsHandler
import appserver.ResumedOwner
import appserver.idleUntil
import balances.fetch.MaskParts
import checks.Checks
import circuit.breaker.CacheHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.selvotec.core.domain.entity.IdNameModel
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.core_domain.model.PositionModel
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel
import java.time.LocalDate
import statements.api.TemplatesApi
import statements.mapping.TemplateMapper

/** The statement form's view model loads the chosen template's fields from the server, keeps what is filled in (not submittable while a field is empty) and sends the statement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateStatementJobTest {
    /**
     * Each test instance gets its own server, and stop closes it after every test.
     */
    private val server = AppApis(StatementsHandler())

    @After
    fun stop() = server.close()

    @Test
    fun templateFieldsAreLoadedFilledAndSent() {
        // The templates holder as ServiceFactory (case 41) makes it; the template as the list gives it, without its fields.
        val templates = CacheHolder(MaskParts(server.api<TemplatesApi>(), TemplateMapper()), 0)
        // The last argument is an empty field list, so the three fields waited for below can only
        // come from the server's answer.
        val chosen = TemplateModel("template-certificate", "Справка с места работы", "", StatementsHandler.AGENT, "group-certificates", false, emptyList())
        val statements = CacheHolder(EventDao(RuntimeEnvironment.getApplication(), server.api<StatementsApi>(), null, null, null))
        val agent = Agent(StatementsHandler.AGENT, "Agent")
        val viewModel = StatementTemplateViewModel(chosen, agent, templates, statements)
        val states = mutableListOf<CreateStatementState>()
        val effects = mutableListOf<Any>()
        viewModel.observe<CreateStatementState, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        // Waiting for three fields and for isRefreshing to be false means the load has finished,
        // not just that some state with fields arrived.
        idleUntil { states.lastOrNull()?.template?.placeholders?.size == 3 && !states.last().isRefreshing }
        assertEquals(listOf("date", "copies", "purpose"), states.last().template.placeholders.map { it.code })
        assertFalse(states.last().isFirstLoading)

        viewModel.updatePlaceholder("purpose", "For the bank")
        idleUntil { states.last().values.isNotEmpty() }
        assertEquals("For the bank", (states.last().values["purpose"] as SingleValue).value)
        // Only purpose is filled at this point, while date and copies are still empty, so the form
        // must not be submittable yet.
        assertFalse(states.last().canCreateStatement)

        viewModel.updatePlaceholder("copies", "2")
        // The date goes in as epoch milliseconds through a StatementUpdater intent, not through
        // updatePlaceholder.
        viewModel.intent(true, StatementUpdater("date", Checks.toEpochMillis(LocalDate.of(2027, 3, 1)), viewModel))
        // The workplace picker's answer reaches the form through MultiplexLambda (case 14), which waits on its screens.
        val workplace = WorkplaceModel("workplace-1", agent, PositionModel("position-1", "Водитель"), IdNameModel("department-1", "Автоколонна"))
        // The reducer copies the current state with selectedWorkplace set, so no picker screen is
        // involved.
        viewModel.intent(true) { reduce { (it.state as CreateStatementState).copy(selectedWorkplace = workplace) } }
        // Submitting only after all three values and the workplace show in state keeps the submit
        // from overtaking the intents queued just above.
        idleUntil { states.last().values.size == 3 && states.last().selectedWorkplace != null }
        viewModel.intent(true, StatementSubmitter(viewModel))
        // The wait also requires isStatementCreating to be false, so the assertions run only after
        // the creation flow has settled, not just when the effect appears.
        idleUntil { effects.any { it is NavigatedToStatementDetails } && !states.last().isStatementCreating }
        val sent = (effects.single { it is NavigatedToStatementDetails } as NavigatedToStatementDetails).statement
        // Only the id prefix is checked because the rest of the id is chosen by the server.
        assertTrue(sent.id.startsWith("statement-"))
    }
}
