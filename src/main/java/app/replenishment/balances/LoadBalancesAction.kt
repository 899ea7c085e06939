/*
 * Loads the balances that can fund a replenishment. The state goes to loading, then a remote check
 * runs through the view model's balance source. On success the balances are added to
 * viewModel.balances and a list refresh is started. On failure each error kind becomes one UI
 * event or view model callback. The state returns to loaded on every path that doesn't throw.
 */
package app.replenishment.balances

import app.payment.ui.ErrorEvent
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
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import app.result.Failure
import app.result.Success
import ru.selvotec.core_utils.fromNullableString
import app.tasks.CheckRemoteTask
import timber.log.Timber

suspend fun SimpleSyntax<ReplenishmentSourcesState, ReplenishmentSourcesSideEffect>.loadBalancesAction(
    viewModel: ReplenishmentSourcesViewModel
) {
    val balancesSource = viewModel.balanceSource

    reduce { ReplenishmentSourcesReducers.LOADING.invoke(this) }

    // The result is either a Success carrying the balances or a Failure carrying an error, and
    // both are matched below.
    val result = balancesSource.execute(CheckRemoteTask(balancesSource))
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

    when (result) {
        is Success -> {
            val balances = result.value
            // The excluded balance is never offered as a source
            viewModel.balances.addAll(balances.filter { it.id != viewModel.exclusiveBalanceId })

            // The refresh is launched as a new intent after the balances have been added, with
            // registerIdling set to true.
            viewModel.intent(registerIdling = true) { (this as SimpleSyntax<ReplenishmentSourcesState, ReplenishmentSourcesSideEffect>).refreshBalancesAction(viewModel) }
        }

        is Failure -> {
            val error = result.error

            when (error) {
                is ApiError -> {
                    val apiError = error.error
                    val fields = apiError.fields

                    // Field errors take precedence over title and detail. When fields are present,
                    // the message falls back to detail and then to an empty string, so fields
                    // without messages and detail "X" give "X".
                    if (fields != null) {
                        // Only the first message of the first field is shown
                        val message =
                            fields.firstOrNull()?.messages?.firstOrNull() ?: apiError.detail ?: ""

                        viewModel.emit(
                            ShowErrorTextEvent(
                                fields,
                                fromNullableString(message)
                            )
                        )
                    } else if (!apiError.title.isNullOrEmpty() || !apiError.detail.isNullOrEmpty()) {
                        // Reached when fields are null but title or detail is non-empty; whichever
                        // of the two is missing becomes an empty string.
                        viewModel.emit(ShowErrorDialogEvent(ErrorEvent(apiError.title ?: "", apiError.detail ?: "")))
                    } else {
                        // An API error with no fields, title or detail clears any shown error
                        // instead of showing a new one.
                        viewModel.emit(ClearErrorEvent)
                    }
                }
                is ConnectionError -> viewModel.emit(ShowEmptyStateEvent)
                is ServerError -> {
                    // Server errors are split by type into three view model callbacks instead of
                    // events.
                    when (error.type) {
                        is NetworkError -> viewModel.onNetworkUnavailable()
                        is TimeoutError -> viewModel.onTimeout()
                        is UnknownError -> viewModel.onUnknownError()
                    }
                }
                is InternalError -> Unit
                is CircuitBreakerError -> viewModel.emit(ShowRetryEvent)
            }
        }
    }

    // Runs after both branches, so loading ends even on failure and when an InternalError is
    // ignored.
    reduce { ReplenishmentSourcesReducers.LOADED.invoke(this) }
}
