/*
 * Checks vacation listing and rescheduling against an in-process server whose clock is fixed by
 * the today field. Two tests call the vacation loaders and the raw API directly. In them,
 * rescheduleError turns a refused call into the server's detail text, so each rule can be asserted
 * by its message. The last two tests drive RescheduleViewModel and VacationsViewModel through
 * observe, collecting states and effects and waiting on them with idleUntil. Dynamic proxies that
 * answer null fill the repositories these screens take but the tests do not use.
 */
package app.vacations

import app.datepicker.DatePickerFromDateSaver
import app.datepicker.DatePickerToDateSaver
import app.datepicker.RescheduleViewModel
import app.datepicker.StatementUiAction
import app.datepicker.VacationDateRange
import app.documents.BalanceRepository
import app.scripting.EventDao
import app.vacations2.VacationAbilitiesMapper
import app.vacations2.VacationConfirmationNoticeMapper
import app.vacations2.VacationKindMapper
import app.vacations2.VacationMapper
import app.vacations2.VacationReschedulingStatementMapper
import app.vacations2.VacationStatusMapper
import appserver.AppApis
import appserver.StatementsHandler
import appserver.ResumedOwner
import appserver.idleUntil
import circuit.breaker.CacheHolder
import balances.fetch.MaskParts
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import profiledata.ProfileRepository
import retrofit2.HttpException
import ru.selvotec.feature_vacations.vacations.data.model.VacationReschedulingReq
import ru.selvotec.feature_vacations.vacations.domain.model.VacationModel
import ru.selvotec.feature_vacations.vacations.domain.model.VacationStatusTypeModel
import statements.api.VacationInfoApi
import vacation.loaders.VacationPageLoader
import vacation.loaders.VacationRescheduleLoader
import companiesapi.CompanyRepository
import observing.observe
import ru.selvotec.core.presentation.model.LoadingState
import vacations.PaymentState
import vacations.PendingVacationUiModel
import vacations.RescheduleEffect
import vacations.VacationDetailCoroutine
import vacations.VacationUiModel
import vacations.VacationsMenuEffect
import vacations.VacationsViewModel

/** The vacations list and rescheduling through the app's vacation loaders against the app-server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VacationsJobTest {
    private val today = LocalDate.of(2030, 1, 1)
    /**
     * The server takes "now" from this lambda, so its checks for future or already started
     * vacations give the same result whenever the test runs.
     */
    private val server = AppApis(StatementsHandler { today })
    private val api = server.api<VacationApi>()
    /**
     * These are the related parts each request asks the server to embed; the !! on abilities,
     * status and reschedulingStatement in the tests rely on them being returned.
     */
    private val include = "vacation_kind,abilities,confirmation_notice,rescheduling_statement,status"

    /** The vacations repository as the rescheduling screen's factory (AssistedFactoryProvider) builds it. */
    private val vacations = MaskParts(api, VacationMapper(VacationKindMapper(), VacationStatusMapper(),
        VacationConfirmationNoticeMapper(), VacationReschedulingStatementMapper(), VacationAbilitiesMapper()))

    @After
    fun stop() = server.close()

    private fun upcoming() = runBlocking {
        // single() fails the test unless exactly one vacation comes back for this employee with
        // these arguments.
        api.getVacations(StatementsHandler.EMPLOYEE, 1, include, 1, 10).items!!.single()
    }

    /**
     * Returns the server's detail text for a refused reschedule. An accepted one fails the test.
     * The empty string after fail only gives the try branch a String type, because fail throws.
     */
    private fun rescheduleError(id: String, from: String, to: String): String = try {
        runBlocking { api.rescheduleVacation(VacationReschedulingReq(from, to), id, include) }
        fail("the server accepted $from..$to")
        ""
    } catch (e: HttpException) {
        // Every broken rule is expected as HTTP 422 before its message is read from the error
        // body.
        assertEquals(422, e.code())
        server.error(e).detail!!
    }

    @Test
    fun vacationsAreListedAndRescheduled() = runBlocking {
        val page = VacationPageLoader(vacations, StatementsHandler.EMPLOYEE, null, 1).load()
        // total counts both of the employee's vacations, while the line below takes the first one
        // whose abilities still allow rescheduling.
        assertEquals(2, page.total)
        @Suppress("UNCHECKED_CAST")
        val vacation = (page.data as List<VacationModel>).first { it.abilities!!.canReschedule }
        assertEquals(LocalDate.of(2030, 1, 31), vacation.dateFrom)
        val days = server.api<VacationInfoApi>()
            .getVacationInfo(StatementsHandler.EMPLOYEE, StatementsHandler.AGENT).item.days
        // The third argument is the allowed difference, so 0.0 demands exactly 28 days.
        assertEquals(28.0, days!!, 0.0)

        val moved = VacationRescheduleLoader(vacations, LocalDate.of(2030, 3, 2), LocalDate.of(2030, 3, 15), vacation.id).reschedule()
        // After a successful move the vacation can't be rescheduled again and reports SCHEDULED,
        // and the same response already carries the rescheduling statement's id.
        assertFalse(moved.abilities!!.canReschedule)
        assertEquals(VacationStatusTypeModel.SCHEDULED, moved.status!!.value)
        val statementId = moved.reschedulingStatement!!.statementId
        // The statement's single substitution holds the new range written day.month.year, not in
        // the ISO form the request used.
        assertEquals("с 02.03.2030 по 15.03.2030", server.api<app.statements.api.StatementsApi>()
            .getStatement(statementId, "").item.substitutions!!.single().value)
        // This refusal depends on the move just made. On a vacation with no rescheduling statement
        // yet, this valid range would not produce this message.
        assertEquals("Перенос этого отпуска уже оформляется", rescheduleError(vacation.id, "2030-04-01", "2030-04-14"))
    }

    @Test
    fun rescheduleDatesFollowTheRules() {
        // Each call breaks one rule. The first has its end before its start, and the second starts
        // before the fixed today. The third spans 19 days inclusive against 14 in the accepted
        // ranges, and the fourth uses dd.MM.yyyy instead of yyyy-MM-dd.
        val id = upcoming().id
        assertEquals("Отпуск заканчивается раньше, чем начинается", rescheduleError(id, "2030-03-15", "2030-03-02"))
        assertEquals("Новые даты должны быть в будущем", rescheduleError(id, "2029-12-20", "2030-01-02"))
        assertEquals("Число дней отпуска должно остаться прежним", rescheduleError(id, "2030-03-02", "2030-03-20"))
        assertEquals("Даты записываются как гггг-мм-дд", rescheduleError(id, "02.03.2030", "15.03.2030"))
        // Without employee and page filters the list's last item is taken as the past vacation.
        // Its abilities already forbid rescheduling, and the server refuses as well.
        val past = runBlocking { api.getVacations(null, null, include, 1, 10) }.items!!.last()
        assertFalse(past.abilities!!.canReschedule)
        assertEquals("Начавшийся отпуск перенести нельзя", rescheduleError(past.id, "2030-03-02", "2030-03-16"))
    }

    /** The rescheduling screen's button: the vacation moves and the statement written for it opens. */
    @Test
    fun rescheduleButtonOpensTheReschedulingStatement() {
        val vacation = runBlocking { VacationPageLoader(vacations, StatementsHandler.EMPLOYEE, null, 1).load() }
            .let { @Suppress("UNCHECKED_CAST") (it.data as List<VacationModel>) }.first { it.abilities!!.canReschedule }
        // A ProfileRepository proxy whose calls all return null, built with the test class's class
        // loader.
        val noProfile = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(ProfileRepository::class.java)) { _, _, _ -> null } as ProfileRepository
        // As AssistedFactoryProvider case 12 builds it: the network repository and the vacations interactor.
        val network = CacheHolder(EventDao(RuntimeEnvironment.getApplication(), server.api<app.statements.api.StatementsApi>(), null, null, null))
        // The same vacations repository backs this screen as in the loader tests, so the move
        // below hits the same server data.
        val viewModel = RescheduleViewModel(vacation.id, network, BalanceRepository(noProfile, vacations))
        val states = mutableListOf<VacationDateRange>()
        val effects = mutableListOf<Any>()
        viewModel.observe<VacationDateRange, Any>(ResumedOwner(), state = { states += it }, sideEffect = { effects += it })
        viewModel.intent(true, DatePickerFromDateSaver(LocalDate.of(2030, 3, 2)))
        viewModel.intent(true, DatePickerToDateSaver(LocalDate.of(2030, 3, 15)))
        // Both dates are sent as separate intents, and the button counts as ready only once the
        // state reports isRescheduleEnabled.
        idleUntil { states.lastOrNull()?.isRescheduleEnabled == true }

        viewModel.rescheduleVacation(RuntimeEnvironment.getApplication())
        // The move's result arrives as one StatementUiAction effect carrying the statement written
        // for it, with the same substitution text the loader test saw.
        idleUntil { effects.isNotEmpty() }
        val statement = (effects.single() as StatementUiAction).statement
        assertEquals("с 02.03.2030 по 15.03.2030", statement.substitutions!!.single().value)
        // The loading flag is checked separately because the effect can arrive before the state
        // leaves loading.
        idleUntil { !states.last().isRescheduleLoading }
        assertTrue(states.last().isDateFromEnabled)
    }

    /**
     * The list screen's model as ServiceFactory (case 50) builds it: the vacations to confirm come
     * first, a vacation's menu offers what its abilities allow, the menu's answer opens the rescheduling.
     */
    @Test
    fun vacationsListPutsTheOnesToConfirmFirstAndOffersTheirMenu() {
        // Builds a proxy for any interface whose calls all return null; CompanyRepository below
        // gets one.
        fun <T> none(type: Class<T>): T = type.cast(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })
        // The list asks for the vacations of the user's profile (ProfileSyncJob): the stand-in's employee.
        val user = profile.ProfileModel(StatementsHandler.EMPLOYEE.toLong(), null, "Ivan", null, "Petrov", null, null, "+79000000001", false, null, null)
        // Only loadProfile answers, with the fixed user whose id is the employee's, and every
        // other method returns null.
        val profiles = profiledomain.ProfileRepository::class.java.let { type ->
            type.cast(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ -> user.takeIf { method.name == "loadProfile" } })
        }
        val interactor = BalanceRepository(profiles, vacations)
        // The same interactor is passed as both the second and the third argument.
        val viewModel = VacationsViewModel(none(CompanyRepository::class.java), interactor, interactor)
        val states = mutableListOf<PaymentState>()
        val effects = mutableListOf<Any>()
        viewModel.observe(ResumedOwner(), { states += it as PaymentState }, { effects += it })
        // Waiting for LOADED rather than for the first state, since the earlier states report
        // loading.
        idleUntil { states.lastOrNull()?.loadingState == LoadingState.LOADED }
        assertEquals(LoadingState.LOADED, states.last().loadingState)
        val items = states.last().items
        // Rows are checked by class: one pending row first, then two plain vacation rows, three in
        // all.
        assertEquals(listOf(PendingVacationUiModel::class, VacationUiModel::class, VacationUiModel::class), items.map { it!!::class })
        assertFalse(states.last().areVacationsEmpty)
        val pending = items[0] as PendingVacationUiModel

        // The past vacation can't be confirmed or moved: its row opens no menu.
        viewModel.onVacationMenuClick(items[2] as VacationUiModel)
        // The click on the past row's menu above must emit nothing, because single() below would
        // fail on two effects. This click on the pending row yields the one menu effect, offering
        // confirm and reschedule.
        viewModel.onVacationClick(pending)
        idleUntil { effects.isNotEmpty() }
        val menu = effects.single() as VacationsMenuEffect
        assertEquals(pending.id, menu.requestId)
        assertEquals(listOf("menuVacationConfirmId", "menuVacationRescheduleId"), menu.menu.map { it.id })

        // The menu's "reschedule" answer, as ResultLambda's vacations branch launches it.
        viewModel.intent(true, VacationDetailCoroutine(viewModel.vacations.first { it.id == pending.id }, null))
        // The reschedule answer is started as an intent with null as second argument, and the
        // second effect must be a RescheduleEffect for the same pending id.
        idleUntil { effects.size > 1 }
        assertEquals(pending.id, (effects.last() as RescheduleEffect).vacationId)

        // Pull to refresh loads the list again from its first page, without doubling it.
        viewModel.refresh()
        // Requiring a REFRESHING state to have been seen keeps the LOADED check from matching the
        // state left by the first load.
        idleUntil { states.any { it.loadingState == LoadingState.REFRESHING } && states.last().loadingState == LoadingState.LOADED }
        assertEquals(LoadingState.LOADED, states.last().loadingState)
        // Three rows again, not six, so the refresh replaces the list rather than appending to it.
        assertEquals(3, states.last().items.size)
    }
}
