package app.screen.lambdas

import app.context.ContextProvider
import kotlin.jvm.internal.Ref
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_home.presentation.requesters.HomeModuleRequester

/**
 * Инициирует загрузку данных главного экрана через [WithdrawalSourcesViewModel.loader],
 * передавая [ApplyLoadedModules] для обновления списка источников,
 * [ReportLoadFailure] для однократного показа ошибки и
 * [HomeModuleRequester.Action.REFRESH] при [LoadingState.REFRESHING],
 * [HomeModuleRequester.Action.LOAD] в остальных случаях.
 */
internal class RefreshHomeContinuation(
    private val viewModel: WithdrawalSourcesViewModel,
    private val effectScope: ContextProvider,
    private val loadingState: LoadingState,
) {

    suspend operator fun invoke() {
        // One flag per invoke, so a single load request shows at most one error event however many
        // times its failure callback fires.
        val failureFlag = Ref.BooleanRef()
        // Only REFRESHING maps to REFRESH; any other loading state, including the initial one,
        // requests a plain LOAD.
        val action = if (loadingState == LoadingState.REFRESHING) {
            HomeModuleRequester.Action.REFRESH
        } else {
            HomeModuleRequester.Action.LOAD
        }
        // Success and failure callbacks share this call's effect scope, so the reducer and events
        // reach the screen that started the load.
        viewModel.loader.loadModules(
            onFinished = ApplyLoadedModules(viewModel, effectScope)::invoke,
            onFailure = ReportLoadFailure(failureFlag, effectScope)::invoke,
            action = action,
        )
    }
}
