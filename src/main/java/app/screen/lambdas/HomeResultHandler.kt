package app.screen.lambdas

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.DataResult
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.signin.EventDispatchLambda
import app.home.RefreshModulesCoroutine
import ru.selvotec.feature_home.domain.model.HomeModuleType
import ru.selvotec.core_utils.StringResourceResolver
import app.payment.ui.ErrorEvent
import timber.log.Timber
import events.ShowRetryEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ClearErrorEvent
import events.ShowErrorTextEvent

internal class HomeResultHandler(private val viewModel: WithdrawalSourcesViewModel) {

    /**
     * Выполняет запрос обновления модулей через [viewModel.cacheHolder.execute] и
     * маппит результат на UI:
     * - успех: удаляет из [viewModel.sources] модули типа [HomeModuleType.SYSTEM_BANNER],
     * - [ApiError]: не показывается,
     * - [ConnectionError]: [ShowEmptyStateEvent],
     * - [ServerError]: вызывает [EventDispatchLambda] для [NetworkError], [TimeoutError] или [UnknownError],
     * - [CircuitBreakerError]: [ShowRetryEvent].
     * После обработки перерисовывает строки и скрывает загрузку ([ApplyLoadedModules]).
     * Состояние [viewModel.isRefreshing] меняется так, чтобы повторный вызов,
     * пока не завершён предыдущий, сразу возвращал [Unit] без вызова [viewModel.cacheHolder.execute].
     */
    suspend operator fun invoke(effectScope: ContextProvider) {
        // A guard against overlapping refreshes: a second call while one runs returns without
        // touching the cache holder or the loading state.
        if (viewModel.isRefreshing) return
        viewModel.isRefreshing = true

        // The refresh runs through the cache holder with a coroutine bound to that same holder.
        val result: DataResult<*> = viewModel.cacheHolder.execute { RefreshModulesCoroutine(viewModel.cacheHolder).run() }

        Timber.Forest.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success -> {
                // Only SYSTEM_BANNER modules are dropped; all other sources keep their order. With
                // no banners, the list is unchanged.
                viewModel.sources = viewModel.sources.filterNot { it.moduleType == HomeModuleType.SYSTEM_BANNER }
            }

            is Idle -> {}
            is Failure -> when (val error = result.errorResult) {
                is ApiError -> {
                    val errorModel = error.error
                    // Ошибки API на этом экране не показываются
                    val apiErrorsSuppressed = true
                    // Because the flag is fixed to true, API errors produce no event here.
                    if (!apiErrorsSuppressed) {
                        val errors = errorModel.fields
                        val detail = errorModel.detail
                        val firstError = errors?.firstOrNull()
                        // The message falls back from the first field's first message, to detail,
                        // to an empty string.
                        val errorMessages = firstError?.messages?.firstOrNull() ?: detail ?: ""

                        if (errors != null) {
                            viewModel.launchTask(
                                ShowErrorTextEvent(
                                    errors,
                                    StringResourceResolver.fromNullableString(errorMessages)
                                )
                            )
                        } else {
                            val title = errorModel.title

                            // A dialog is shown if either the title or the detail is non-empty; a
                            // missing one becomes an empty string.
                            if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                                viewModel.launchTask(
                                    ShowErrorDialogEvent(
                                        ErrorEvent(
                                            title ?: "",
                                            detail ?: ""
                                        )
                                    )
                                )
                            } else {
                                viewModel.launchTask(ClearErrorEvent)
                            }
                        }
                    }
                }

                is ConnectionError -> viewModel.launchTask(ShowEmptyStateEvent)

                is ServerError -> {
                    // Each server error subtype dispatches a different numeric code; the codes are
                    // passed unchanged to EventDispatchLambda.
                    when (error.type) {
                        is NetworkError -> EventDispatchLambda(viewModel, 16).invoke()
                        is TimeoutError -> EventDispatchLambda(viewModel, 14).invoke()
                        is UnknownError -> EventDispatchLambda(viewModel, 15).invoke()
                    }
                }

                is CircuitBreakerError -> viewModel.launchTask(ShowRetryEvent)
                is InternalError -> {}
            }
        }
        // The flag is cleared before loading is hidden, so a refresh triggered by the hidden
        // spinner is not swallowed by the guard.
        viewModel.isRefreshing = false
        // The rows are drawn anew from the sources and loading is hidden on every path that reaches
        // here, including Idle and suppressed errors.
        ApplyLoadedModules(viewModel, effectScope)(viewModel.sources)
    }
}
