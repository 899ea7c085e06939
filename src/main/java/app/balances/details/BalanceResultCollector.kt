/*
 * Sets the view model's refreshing flag and pushes state, then asks the effect runner for a
 * Boolean result. Success becomes a navigation or message side effect, and each failure kind
 * becomes an error event or a ServerError action. The flag is then cleared and state pushed again,
 * so the screen sees both transitions.
 */
package app.balances.details

import app.error.ApiError
import org.orbitmvi.orbit.syntax.simple.postSideEffect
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
import app.orbit.unwrap.HashCombiner
import app.context.ContextProvider
import app.result.DataResult
import app.result.Failure
import app.result.Idle
import app.result.Success
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.toStringResource as toHtmlText
import taxi.caspiy.R
import app.payment.ui.ErrorEvent

// Runs the replenishment check and turns its result into a side effect or an error event.
class BalanceResultCollector(private val viewModel: WithdrawalViewModel) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(event: ContextProvider) {
        viewModel.isRefreshing = true
        viewModel.updateState(event)
        val result: DataResult<Boolean> = viewModel.effectRunner.balancesRequest(true)
        val logger = Timber.Forest
        // Logs the raw result at debug level before any branching.
        logger.d(HashCombiner.tagged(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        if (result is Success) {
            // The cast throws ClassCastException if the success value is not a Boolean.
            val page = result.value as Boolean
            // error() throws IllegalStateException when balance is null, so no side effect is
            // posted and the flag reset below is not reached.
            val balance = viewModel.balance ?: error("balance can not be null")
            // The Boolean only matters with fewer than two items. For example, size 1 and false
            // posts the min-balances message, while size 3 and false still navigates.
            if (viewModel.currentItems.size < 2) {
                when {
                    page -> event.postSideEffect(NavigatedToReplenishmentEvent(balance))
                    else -> event.postSideEffect(MessageGivenEvent(
                            StringResource.IntResource(
                                R.string.balance_details_replenishment_min_balances_error_title
                            ),
                            StringResource.IntResource(
                                R.string.balance_details_replenishment_min_balances_error_description
                            ),
                        )
                    )
                }
            } else event.postSideEffect(NavigatedToReplenishmentEvent(balance))
        } else if (result !is Idle && result is Failure) when (val error = result.errorResult) {
            is ApiError -> {
                val body = error.error
                val fields = body.fields
                val details = body.detail
                when {
                    // A non-null fields list wins even when it is empty, so the dialog branch is
                    // never reached in that case.
                    fields != null -> {
                        // Takes the first message of the first field, then detail, then an empty
                        // string. An empty fields list gives a null from firstOrNull and falls
                        // back to detail.
                        val message = fields.firstOrNull()?.messages?.firstOrNull() ?: details ?: ""
                        viewModel.launchTask(ShowErrorTextEvent(fields, message.toHtmlText()))
                    }
                    // Shows a dialog when either the title or the detail has text; a missing part
                    // is passed as an empty string.
                    !body.title.isNullOrEmpty() || !details.isNullOrEmpty() ->
                        viewModel.launchTask(
                            ShowErrorDialogEvent(
                                ErrorEvent(
                                    body.title ?: "",
                                    details ?: "",
                                )
                            )
                        )
                    else -> viewModel.launchTask(ClearErrorEvent)
                }
            }

            is ConnectionError -> viewModel.launchTask(ShowEmptyStateEvent)
            is ServerError -> {
                // All three invokers are built first, but at most one runs, picked by the error
                // type; other types do nothing.
                val timeoutAction = ActionInvoker(viewModel, 10)
                val unknownAction = ActionInvoker(viewModel, 11)
                val networkAction = ActionInvoker(viewModel, 12)
                when (error.type) {
                    is NetworkError -> networkAction.invoke()
                    is TimeoutError -> timeoutAction.invoke()
                    is UnknownError -> unknownAction.invoke()
                    else -> { /* no-op */ }
                }
            }

            is InternalError -> { /* no-op */ }
            is CircuitBreakerError -> viewModel.launchTask(ShowRetryEvent)
            else -> { /* no-op */ }
        }

        // Reached after every branch that does not throw, including the no-op ones.
        viewModel.isRefreshing = false
        viewModel.updateState(event)
    }
}
