package statements.actions

import app.context.ContextProvider
import app.result.DataResult
import app.sync3.LoadFilteredCoroutine
import app.sync3.LoadPageCoroutine
import app.sync3.LoadProfileCoroutine
import circuit.breaker.CacheHolder
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.TemplateModel
import templatemodels.GroupModel
import vacation.VacationInfo

/**
 * The screen's loading-flag reducers under the names its loads give them: the groups' load
 * (LoadNextTemplatesPageEffect) holds areGroupsLoading, the templates' load (LoadNextGroupsPageEffect)
 * holds areTemplatesLoading and its end ends the first load and a refresh (after it has read isRefreshing).
 */
object StatementTemplatesReducers {
    val groupsLoadingStarted = StatementTemplatesReducer.SET_TEMPLATES_LOADING
    val groupsLoadingFinished = StatementTemplatesReducer.RESET_STATE
    val templatesLoadingStarted = StatementTemplatesReducer.SET_GROUPS_LOADING
    val templatesLoadingFinished = StatementTemplatesReducer.CLEAR_LOADING_FLAGS
    val agentNotSelected = StatementTemplatesReducer.RESET_ALL
}

/** A page of groups (page, last page, groups) or of templates by group (last page, map, page). */
typealias TemplatesPageReducer = UpdateStateReducer
typealias GroupsPageReducer = UpdateStateReducer

/** The agent picked on load: its vacation info is loaded (ResultUnwrapper). */
typealias SelectAgentEffect = ResultUnwrapper

/** The container's current state, as the loads read it. */
internal val ContextProvider.state: Any get() = resolve<Any>()

/** The groups' holder (ServiceFactory's StatementGroupsRepository), which pages through the groups. */
internal val StatementTemplatesViewModel.groupsPage: CacheHolder get() = groupsUseCase

/** One page of statement groups: the last page and the groups (LoadPageCoroutine, on the background dispatcher). */
@Suppress("UNCHECKED_CAST")
internal suspend fun CacheHolder.load(page: Int): DataResult<Pair<Int, List<GroupModel>>> = invoke {
    LoadPageCoroutine(this@load, page).loadPage() as Pair<Int, List<GroupModel>>
}

/** One page of the templates of [groupIds] for agent [agentId]: the last page and the templates. */
internal suspend fun CacheHolder.load(groupIds: List<String>, page: Int, agentId: String): DataResult<Pair<Int, List<TemplateModel>>> =
    invoke {
        @Suppress("UNCHECKED_CAST")
        LoadFilteredCoroutine(this@load, groupIds, page, agentId).loadFiltered() as Pair<Int, List<TemplateModel>>
    }

/** The user's vacation days with agent [agentId] (the profile's id is the employee id). */
internal suspend fun StatementTemplatesViewModel.loadVacationInfo(agentId: String): DataResult<VacationInfo> = router.execute {
    LoadProfileCoroutine(router, agentId).loadProfile() as VacationInfo
}

/** Stores the loaded vacation info (mask 4095 keeps every other field). */
internal suspend fun ContextProvider.dispatchName(info: VacationInfo) = reduce {
    StatementTemplatesState.copy(it.state as StatementTemplatesState, null, null, null, null, null, null, false, false, false, false, 0, 0, info, 4095)
}

internal suspend fun <R> ContextProvider.contextScope(block: suspend ContextProvider.() -> R): R = block()

internal fun StatementTemplatesViewModel.onUnknown() = onUnknownError()

internal fun StatementTemplatesViewModel.onServiceUnavailable() = onNetworkUnavailable()
