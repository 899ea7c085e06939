package app.statements.create

import appserver.AppApis
import appserver.P08StatementsHandler
import appserver.ResumedOwner
import appserver.idleUntil
import balances.fetch.MaskParts
import circuit.breaker.CacheHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel
import statements.api.TemplatesApi
import statements.mapping.TemplateMapper

/** F2: the statement form's view model loads the chosen template's fields from the server, and a filled field is kept without making the form submittable while others are empty. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // WalletApp does not compile yet
class CreateStatementJobTest {
    private val server = AppApis(P08StatementsHandler())

    @After
    fun stop() = server.close()

    @Test
    fun templateFieldsAreLoadedAndAFilledFieldIsKept() {
        // The templates holder as ServiceFactory (case 41) makes it; the template as the list gives it, without its fields.
        val templates = CacheHolder(MaskParts(server.api<TemplatesApi>(), TemplateMapper()), 0)
        val chosen = TemplateModel("template-certificate", "Employment certificate", "", P08StatementsHandler.AGENT, "group-certificates", false, emptyList())
        val viewModel = StatementTemplateViewModel(chosen, Agent(P08StatementsHandler.AGENT, "Agent"), templates, templates)
        val states = mutableListOf<CreateStatementState>()
        viewModel.observe<CreateStatementState, Any>(ResumedOwner(), state = { states += it }, sideEffect = {})
        idleUntil { states.lastOrNull()?.template?.placeholders?.size == 3 && !states.last().isRefreshing }
        assertEquals(listOf("date", "copies", "purpose"), states.last().template.placeholders.map { it.code })
        assertFalse(states.last().isFirstLoading)

        viewModel.updatePlaceholder("purpose", "For the bank")
        idleUntil { states.last().values.isNotEmpty() }
        assertEquals("For the bank", (states.last().values["purpose"] as SingleValue).value)
        assertFalse(states.last().canCreateStatement)
    }
}
