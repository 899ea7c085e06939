/* The Kotlin callers copy WorkplacesState with named arguments, as a data class is copied. */
package app.workplace

import app.context.ContextProvider
import app.context.SimpleContext
import app.result.DataResult
import app.sync.SuspendLoadCoroutine
import circuit.breaker.CacheHolder
import events.ScreenEvent
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel
import ru.selvotec.feature_statements_impl.workplaces.presentation.model.WorkplaceItem
import timber.log.Timber

/** [showLoading] true shows the list's loading, false ends any loading (the first one and a refresh). */
fun WorkplacesState.copy(
    items: List<*>? = this.items,
    selectedWorkplaceId: String? = this.selectedWorkplaceId,
    isFirstLoading: Boolean = this.isFirstLoading,
    isRefreshing: Boolean = this.isRefreshing,
    showLoading: Boolean? = null,
) = WorkplacesState(items, selectedWorkplaceId, showLoading ?: isFirstLoading, if (showLoading == false) false else isRefreshing)

/** Whether the list is loading, for the pull-to-refresh spinner. */
val WorkplacesState.isLoading get() = isFirstLoading || isRefreshing

/** The loaded workplaces as the list's rows: position, department, and a mark on the picked one. */
fun WorkplacesState.rows(): List<WorkplaceItem> = (items as List<WorkplaceModel>).map {
    WorkplaceItem(it.id, it.position.name, it.department.title, it.id == selectedWorkplaceId)
}

/** Replaces the workplaces' state with what [reducer] makes of it. */
internal suspend fun ContextProvider.reduce(reducer: WorkplacesState.() -> WorkplacesState) {
    updateState { context: SimpleContext<*> -> (context.state as WorkplacesState).reducer() }
}

internal fun ContextProvider.getState(): WorkplacesState = resolve()

/** The view model's workplaces repository (SignKeyRepository over the wallet API). */
internal val WorkplacesViewModel.repository get() = router

/** The agent's workplaces, loaded on the IO dispatcher (SuspendLoadCoroutine). */
@Suppress("UNCHECKED_CAST")
internal suspend fun CacheHolder.getWorkplaces(agentId: String): DataResult<List<WorkplaceModel>> =
    execute { SuspendLoadCoroutine(this, agentId)() as List<WorkplaceModel> }

internal fun logd(message: String, result: Any?) = Timber.tag("BaseOrbitViewModel").d("$message$result")

/** A failure's screen event, shown by the screen's base. */
internal fun WorkplacesViewModel.postSideEffect(event: ScreenEvent) = sendEvent(event)

internal fun WorkplacesViewModel.onInternetConnectionLost() = onNetworkUnavailable()

/** Marks the tapped workplace and hands it to the statement form (SideEffectAdapter case 12). */
fun WorkplacesViewModel.pickWorkplace(id: String) = intent(false, WorkplaceSelector(id))

/** Pull to refresh: the workplaces load again. */
fun WorkplacesViewModel.forceRefresh() = intent(false, ResultHandler(this, true))

/** Orbit's intent on the workplaces list: runs [handler] (the load) on the list's container. */
internal fun WorkplacesViewModel.checkUnauthorized(registerIdling: Boolean, handler: ResultHandler) =
    intent(registerIdling, handler)
