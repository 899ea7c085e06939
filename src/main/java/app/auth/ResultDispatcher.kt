/*
 * Loads the profile through the view model's repository inside an Orbit reduce context, placing
 * the call between the FileInfo.profileLoadingStart and profileLoadingEnd reductions. Success is
 * reduced into state through ProfileReducer. Each Failure subtype is either turned into a UI event
 * passed to viewModel.launchTask or routed to an ErrorAction, and Idle and InternalError are
 * ignored. Because invoke is an extension on ContextProvider, it can only be called where that
 * receiver is in scope.
 */
package app.auth

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import timber.log.Timber
import app.payment.ui.ErrorEvent
import app.document.DocumentDetailsUpdater as ProfileReducer
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.ui.mappers.ErrorAction
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_utils.StringResourceResolver

/**
 * Запрашивает данные через getMe и обрабатывает результат:
 * - при успехе — обновляет состояние полученными данными;
 * - при ошибке API — текст ошибки с полями, диалог или сброс ошибки;
 * - при ошибке соединения — empty state;
 * - при серверной ошибке — обработчик по типу ошибки;
 * - CircuitBreakerError — блок retry.
 */
internal class ResultDispatcher(private val viewModel: AuthViewModel) {
    suspend operator fun ContextProvider.invoke() {
        // The start reduction runs before the request. No branch below returns early, so the end
        // reduction always follows the result handling, but an exception thrown by getProfile
        // would skip it.
        reduce(FileInfo.profileLoadingStart)
        val result = viewModel.repository.getProfile()
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> reduce(ProfileReducer(result.data, 2))
            // Idle dispatches nothing, and the loading end still runs.
            Idle.INSTANCE -> Unit
            is Failure -> {
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val fields = error.error.fields
                        // With no field errors, the event depends on whether title and detail
                        // carry text. If both are null or empty, ClearErrorEvent is sent.
                        // Otherwise a dialog is shown with null parts replaced by empty strings,
                        // so a null title with detail "x" gives a dialog with an empty title.
                        if (fields == null) {
                            viewModel.launchTask(
                                if (error.error.title.isNullOrEmpty() && error.error.detail.orEmpty().isEmpty()) {
                                    ClearErrorEvent
                                } else {
                                    val event = ErrorEvent(error.error.title.orEmpty(), error.error.detail.orEmpty())
                                    ShowErrorDialogEvent(event)
                                }
                            )
                        } else {
                            // The fallback order is the first message of the first field, then
                            // detail, then an empty string. An empty fields list also falls back
                            // to detail, and the whole list is still passed on.
                            val message = fields.firstOrNull()?.messages?.firstOrNull() ?: error.error.detail.orEmpty()
                            viewModel.launchTask(ShowErrorTextEvent(fields, StringResourceResolver.fromNullableString(message)))
                        }
                    }

                    is ConnectionError -> viewModel.launchTask(ShowEmptyStateEvent)

                    is ServerError -> {
                        // All three handlers are built, but only the one matching error.type is
                        // invoked. A type other than the three listed does nothing.
                        val onTimeout = ErrorAction(viewModel, 14)
                        val onUnknown = ErrorAction(viewModel, 15)
                        val onNetwork = ErrorAction(viewModel, 16)
                        when (error.type) {
                            is NetworkError -> onNetwork()
                            is TimeoutError -> onTimeout()
                            is UnknownError -> onUnknown()
                        }
                    }

                    is InternalError -> Unit
                    is CircuitBreakerError -> {
                        viewModel.launchTask(ShowRetryEvent)
                    }
                }
            }
        }
        reduce(FileInfo.profileLoadingEnd)
    }
}
