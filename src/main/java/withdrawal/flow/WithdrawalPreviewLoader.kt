/*
 * Requests a withdrawal preview for one requisite and amount through the view model's container
 * and routes the result back into the view model. Success stores the value as both condition and
 * pending company, then runs the onPreview context. Failures go to per-error handlers, retry or
 * empty-state events, and a shared fallback.
 */
package withdrawal.flow

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import logging.LogFormat.tagged as taggedMessage
import events.ShowEmptyStateEvent
import events.ShowRetryEvent
import timber.log.Timber
import app.requisites.RequisiteModel
import app.result.DataResult
import app.result.Failure
import app.result.Success
import finance.sync.WithdrawalPreviewCoroutine
import java.math.BigDecimal

class WithdrawalPreviewLoader(
    private val viewModel: WithdrawalViewModel,
    private val requisite: RequisiteModel,
    private val amount: BigDecimal,
    private val requisiteSource: ContextProvider,
    private val onPreview: ContextProvider
) {

    suspend fun load() {
        // The request combines the view model's cache holder and company id with this loader's
        // requisite id and amount.
        val result = viewModel.container.unwrap(WithdrawalPreviewCoroutine(
            source = viewModel.cacheHolder,
            companyId = viewModel.source.companyId,
            requisiteId = requisite.id,
            amount = amount,
        ))
        // Runs for every failure that has no dedicated handling here
        val onError: () -> Boolean = { viewModel.onUnhandledError() }
        Timber.Forest.d(taggedMessage(Timber.Forest, "BaseOrbitViewModel", "unwrap: result ", result))
        // InternalError is ignored without running the fallback, ApiError goes to
        // applyAmountResponse with requisiteSource, and a result that is neither Success nor
        // Failure does nothing.
        when (result) {
            is Success -> {
                // The same preview value is written to both condition and pendingCompany before
                // onPreview runs, so that step sees both updated.
                viewModel.condition = result.value
                viewModel.pendingCompany = result.value
                viewModel.runOnState(onPreview)
            }

            is Failure -> when (val failure = result.errorResult) {
                is InternalError -> Unit
                is ApiError -> viewModel.applyAmountResponse(requisiteSource, failure.error)
                is CircuitBreakerError -> {
                    // Circuit-breaker and connection failures run the fallback first, then ask the
                    // screen for a retry or an empty state respectively.
                    onError()
                    viewModel.sendEvent(ShowRetryEvent)
                }
                is ConnectionError -> {
                    onError()
                    viewModel.sendEvent(ShowEmptyStateEvent)
                }
                is ServerError -> {
                    // The specific network, timeout or unknown handler runs first; any other
                    // server error type gets only the fallback below.
                    when (failure.type) {
                        is NetworkError -> viewModel.networkError()
                        is TimeoutError -> viewModel.timeoutError()
                        is UnknownError -> viewModel.unknownError()

                        else -> Unit
                    }
                    // The fallback's Boolean result is discarded here and in the other branches.
                    onError()
                }

                else -> onError()
            }

            else -> Unit
        }
    }
}
