/*
 * Handles the outcome of a card payment for a replenishment order. A payment failure is reported
 * to analytics and shown as an info message. A success applies SHOULD_POP, confirms the order
 * through replenishContext, maps the result to the success screen or an error event, then applies
 * KEEP. A cancelled payment does nothing, and operationId and amountInput must both be set before
 * the call.
 */
package app.replenishment.presentation

import app.result.DataResult
import app.result.Failure
import app.result.Success
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import app.payment.ui.ErrorEvent
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import infomessage.InfoMessageFactory
import mvi.ActionCollector
import app.payment.result.PaymentResult
import ru.selvotec.core_utils.StringResourceResolver as StringResolver
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_replenishment_impl.analytics.ReplenishmentAnalytics
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource
import taxi.caspiy.R
import text.ResourceText

suspend fun ReplenishmentViewModel.submitReplenishmentJob(result: PaymentResult, collector: ActionCollector) {
    // error() throws IllegalStateException, so a missing operation id or amount ends the job
    // before any state change or side effect.
    val orderId = operationId ?: error("orderId cannot be bull")
    val sum = amountInput?.value ?: error("amount can not be null")

    when (result) {
        is app.payment.result.Failure -> {
            // The failure is reported with the BANK_CARD source, the entered sum as a Double and
            // an empty string.
            analytics.reportFailure(ReplenishmentAnalytics.ReplenishmentSource.BANK_CARD, sum.toDouble(), "")
            val info = InfoMessageFactory.create(
                title = StringResolver.fromNullableInt(R.string.replenishment_title),
                message = StringResolver.fromNullableInt(R.string.replenishment_failure_result_message_title),
                details = StringResource.IntResource(R.string.info_message_initial_requests_failure_message_description)
            )
            collector.postSideEffect(NavigatedToInfoMessage(info))
        }

        is app.payment.result.Success -> {
            // Applied before confirmOrder runs, so the state holds SHOULD_POP for the whole
            // confirmation; KEEP below undoes it.
            collector.reduce(StateReducer.SHOULD_POP)
            val response = replenishContext { confirmOrder(paymentId = result.paymentId, orderId = orderId) }

            // Idle and any unmatched result do nothing here, but KEEP is still applied afterwards.
            when (response) {
                is Success<*> -> {
                    showSuccess(
                        collector,
                        ReplenishmentSource.BankCard,
                        sum,
                        ResourceText.of(R.string.replenishment_success_subtitle))
                }

                is app.result.Idle<*> -> {
                }

                is Failure<*> -> {
                    when (val error = response.errorResult) {
                        is ApiError -> {
                            val apiError = error.error
                            val fields = apiError.fields
                            val detail = apiError.detail

                            when {
                                fields != null -> {
                                    // Takes the first message of the first field, else the detail,
                                    // else an empty string; e.g. an empty fields list with detail
                                    // "Bad amount" gives "Bad amount".
                                    val firstMessage = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                                    showError(ShowErrorTextEvent(fields, StringResolver.fromNullableString(firstMessage)))
                                }

                                // Reached only when fields is null; a title or a detail gives a
                                // dialog, with a missing part shown as an empty string.
                                !apiError.title.isNullOrEmpty() || !detail.isNullOrEmpty() -> {
                                    showError(
                                        ShowErrorDialogEvent(
                                            ErrorEvent(title = apiError.title ?: "", message = detail ?: "")
                                        )
                                    )
                                }

                                else -> {
                                    // With no fields, title or detail, any error that is shown
                                    // gets cleared.
                                    showError(ClearErrorEvent)
                                }
                            }
                        }

                        is ConnectionError -> {
                            showError(ShowEmptyStateEvent)
                        }

                        is ServerError -> {
                            // Network, timeout and unknown server errors each go to their own view
                            // model handler.
                            when (error.type) {
                                is NetworkError -> onNetworkUnavailable()
                                is TimeoutError -> onTimeout()
                                is UnknownError -> onUnknownError()
                            }
                        }

                        is InternalError -> {
                            // no-op
                        }

                        is CircuitBreakerError -> {
                            showError(ShowRetryEvent)
                        }
                    }
                }

                else -> {}
            }

            // Runs after each confirm outcome that does not throw, undoing the SHOULD_POP applied
            // above.
            collector.reduce(StateReducer.KEEP)
        }

        is app.payment.result.Cancelled -> {
        }
    }
}
