package app.viewmodel

import app.context.ContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * Names the document types view model's body (ResultUnwrapper.kt) calls.
 */

/** The screen's state as collectEvents reads it after its loads. */
internal val ContextProvider.state: Any get() = resolve<Any>()

/** The screen's state: the company, the two counts, the refreshing flag and the menu's acts and payslips. */
typealias SyncStepSpec = DocumentTypesState

/** The acts count is requested only where the company's menu offers acts (settings, ScreenMapperFunction 15). */
val DocumentTypesState.isReloadRequired: Boolean get() = areActsEnabled

/** The block run when the view model's container is created: the company's info (RefreshEffect -> UnwrapResult). */
typealias InitialLoadBlock = RefreshEffect

/** The contracts count awaiting the user's signature (unwrapReloadResult) as collectEvents starts it beside the settings request. */
class UnwrapReloadResult(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: ContextProvider,
    private val viewModel: OrbitStateViewModel,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.unwrapReloadResult(context, forceRefresh)
}

/** The acts count awaiting the user's signature (unwrapRefreshResult), run by collectEvents once the settings offer acts. */
class ReloadStateBlock(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: ContextProvider,
    private val viewModel: OrbitStateViewModel,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.unwrapRefreshResult(context, forceRefresh)
}
