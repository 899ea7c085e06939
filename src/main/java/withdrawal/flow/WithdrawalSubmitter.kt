/*
 * Submits the selected requisite and entered amount as a withdrawal and reports the outcome. The
 * request sits between the PRE_SUBMIT and POST_SUBMIT sync points on the caller's context. In
 * between, the result is logged. Then either a success or failure result message is dispatched
 * with matching analytics, or a retry, empty-state or server-error handler runs.
 */
package withdrawal.flow

import formatting.AmountFormatter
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
import ru.selvotec.core_utils.StringResourceResolver.fromNullableInt as resourceText
import app.result.DataResult
import app.result.Failure
import app.result.Success
import finance.sync.SaveAmountWithDateCoroutine
import ru.selvotec.core.presentation.model.IconResource
import ru.selvotec.core.presentation.model.InfoMessageModel
import ru.selvotec.core_utils.StringResource
import app.chat.message
import app.document.errors
import taxi.caspiy.R

class WithdrawalSubmitter(private val viewModel: WithdrawalViewModel) {

    suspend fun submit(scope: ContextProvider) {
        // Both preconditions throw IllegalStateException before any sync point is awaited, so a
        // missing card or amount skips PRE_SUBMIT and POST_SUBMIT entirely; amountState?.value is
        // null when either amountState or its value is null.
        val requisite = viewModel.selectedCard
            ?: error("selectedRequisite can not be null")

        val amount = viewModel.amountState?.value
            ?: error("amount can not be null")

        scope.awaitSync(SyncRepository.PRE_SUBMIT)

        // The save request carries the view model's cache holder and company id plus the selected
        // card's id and the amount.
        val result = viewModel.container.unwrap(SaveAmountWithDateCoroutine(
            source = viewModel.cacheHolder,
            companyId = viewModel.source.companyId,
            requisiteId = requisite.id,
            amount = amount,
        ))
        Timber.Forest.d(taggedMessage(Timber.Forest, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                // Success sets isLoading to true, records a succeeded withdrawal in analytics with
                // the mapped requisite type and the amount as a Double, then shows the success
                // message.
                viewModel.isLoading = true
                viewModel.analytics.sendWithdrawSucceed(
                    type = viewModel.analyticsMapper.toAnalyticsType(requisite.type),
                    amount = amount.toDouble(),
                )

                // The success subtitle takes two format arguments in this order: the amount
                // formatted with currency, then the card name. The final flag is true here and
                // false in the failure message.
                scope.dispatch(
                    ShowResultMessage(
                        InfoMessageModel(
                            IconResource.IntDrawableSource(R.drawable.ic_filled_check_mark),
                            R.attr.colorOnBackground9,
                            resourceText(R.string.withdrawal_result_title),
                            resourceText(R.string.withdrawal_success_result_message_title),
                            StringResource.IntResource(
                                listOf(
                                    AmountFormatter.format(amount, withCurrency = true),
                                    requisite.name
                                ),
                                R.string.withdraw_success_result_subtitle
                            ),
                            resourceText(R.string.withdrawal_success_result_button_text),
                            true
                        )
                    )
                )
            }

            is Failure -> when (val failure = result.errorResult) {
                is InternalError -> Unit
                is ApiError -> {
                    // Only the ApiError branch clears isLoading; the other failure branches leave
                    // it unchanged.
                    viewModel.isLoading = false
                    // First validation message if present, otherwise the general error message
                    val errorMessage = failure.error.errors?.firstOrNull()?.messages?.firstOrNull()
                        ?: failure.error.message
                        ?: ""
                    // The same extracted text feeds both analytics and the message body. For
                    // example, if the first errors entry has messages listOf("Limit exceeded"),
                    // that string is used; a null or empty errors list falls back to
                    // failure.error.message.
                    viewModel.analytics.sendWithdrawFailed(
                        type = viewModel.analyticsMapper.toAnalyticsType(requisite.type),
                        amount = amount.toDouble(),
                        errorMessage = errorMessage
                    )
                    // The failure message uses the cross icon and a different colour attribute,
                    // with the extracted error text as its body through asResourceText.
                    scope.dispatch(
                        ShowResultMessage(
                            InfoMessageModel(
                                IconResource.IntDrawableSource(R.drawable.ic_rounded_cross_filled),
                                R.attr.colorOnBackground7,
                                resourceText(R.string.withdrawal_result_title),
                                resourceText(R.string.withdrawal_failure_result_message_title),
                                errorMessage.asResourceText(),
                                resourceText(R.string.withdrawal_failure_result_button_text),
                                false
                            )
                        )
                    )
                }

                is CircuitBreakerError -> viewModel.sendEvent(ShowRetryEvent)
                is ConnectionError -> viewModel.sendEvent(ShowEmptyStateEvent)
                is ServerError -> when (failure.type) {
                    is NetworkError -> viewModel.networkError()
                    is TimeoutError -> viewModel.timeoutError()
                    is UnknownError -> viewModel.unknownError()

                    else -> Unit
                }

                else -> Unit
            }

            else -> Unit
        }

        // POST_SUBMIT is awaited after every branch that returns normally, including ignored
        // failures and non-Failure results; an exception from the request or a handler skips it.
        scope.awaitSync(SyncRepository.POST_SUBMIT)
    }
}
