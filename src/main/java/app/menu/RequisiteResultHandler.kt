/*
 * Clears one requisite through the repository and reacts to the outcome: success triggers a
 * refreshing reload of the list through the view model, and a failure is turned into UI events.
 * The error mapping is an extension on RequisitesViewModel because it calls the view model's send,
 * onNetworkUnavailable, onTimeout and onUnknownError. It follows the same branches as the view
 * model's own private handleError.
 */
package app.menu

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.result.DataResult
import app.result.Failure
import app.result.Success
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.bank.ClearRequisite
import errorbase.ChoiceBase
import ru.selvotec.core_utils.StringResourceResolver.fromNullableString
import taxi.caspiy.R
import app.context.ContextProvider
import app.payment.ui.ErrorEvent

class RequisiteResultHandler(
    private val viewModel2: RequisitesViewModel,
    private val requisiteId: Long,
) {
    suspend operator fun invoke(state: SimpleSyntax<RequisitesState, *>) {
        with(viewModel2) {
            dataSource.execute(
                ClearRequisite(dataSource, requisiteId)::clear,
            ).let { result ->
                when (result) {
                    is Success<*> -> {
                        // Reloading as a refresh fetches the list again, so the state reflects the
                        // requisites after the removal.
                        loadRequisites(
                            state = state,
                            isRefreshing = true,
                        )
                    }

                    is Failure<*> -> handleError(result.errorResult)
                    else -> Unit // do nothing
                }
            }
        }
    }

    private fun RequisitesViewModel.handleError(error: ChoiceBase) {
        when (error) {
            is ApiError -> {
                val apiErrorModel = error.error
                // Field errors take precedence. The shown text is the first message of the first
                // field, falling back to detail and then to an empty string. For example, fields
                // with messages ["Invalid"] show "Invalid", while an empty fields list falls back
                // to detail.
                apiErrorModel.fields?.let { fields ->
                    val error = fields.firstOrNull()?.messages?.firstOrNull()
                        ?: apiErrorModel.detail
                        ?: ""
                    send(
                        ShowErrorTextEvent(
                            fields = fields,
                            resource = fromNullableString(error),
                        ),
                    )
                } ?: run {
                    // Without field errors, a dialog appears if either title or detail has text,
                    // and the missing part is shown empty. If both are null or empty, the error
                    // display is cleared instead.
                    if (!apiErrorModel.title.isNullOrEmpty() || !apiErrorModel.detail.isNullOrEmpty()) {
                        send(
                            ShowErrorDialogEvent(
                                error = ErrorEvent(
                                    title = apiErrorModel.title.orEmpty(),
                                    message = apiErrorModel.detail.orEmpty(),
                                ),
                            ),
                        )
                    } else {
                        send(ClearErrorEvent)
                    }
                }
            }

            is ConnectionError -> send(ShowEmptyStateEvent)
            is ServerError -> when (error.type) {
                is NetworkError -> {
                    onNetworkUnavailable()
                }

                is TimeoutError -> {
                    onTimeout()
                }

                is UnknownError -> {
                    onUnknownError()
                }
            }

            is InternalError -> {}
            is CircuitBreakerError -> send(ShowRetryEvent)
        }
    }
}
