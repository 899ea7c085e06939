/*
 * Accepts the current order's bid. It marks the order as in progress, resolves a KeyLookupSuspend
 * for the bid id through cacheHolder, and on Success refreshes the order and passes it to
 * onBidAccepted. On Failure it maps the error to a UI event. Once the result is handled, the flag
 * is cleared. Each change to the flag is followed by refreshCurrentOrderState, so the screen sees
 * both.
 */
package app.orderdetails

import app.api.Field
import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import timber.log.Timber
import app.orders.cache.KeyLookupSuspend
import app.payment.ui.ErrorEvent
import app.result.Empty
import app.result.Failure
import app.result.Success
import events.ClearErrorEvent
import events.ShowRetryEvent as ShowCircuitBreakerEvent
import events.ShowEmptyStateEvent as ShowConnectionErrorEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import ru.selvotec.core_utils.StringResourceResolver

internal suspend fun OrderDetailsViewModel.assignOrder(scope: ContextProvider) {
    // Throws IllegalStateException when the current order has no bid or the bid has no id. This
    // happens before isInProgress is touched, so the failure never leaves the flag set.
    val bidId = getOrderState(currentOrderId).order.bid?.id ?: error("bidId can not be null")
    val orderId = currentOrderId
    val orderState = getOrderState(orderId)
    orderStates[orderId] = orderState.copy(isInProgress = true)
    refreshCurrentOrderState(scope)

    val result = cacheHolder.getData(KeyLookupSuspend(cacheHolder, bidId))

    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")

    // Empty takes no branch action, so only the flag reset below runs.
    when (result) {
        is Success -> {
            // После принятия заказа обновляем данные
            refreshOrder(scope) { order -> onBidAccepted(scope, order) }
        }
        is Empty -> {}
        is Failure -> {
            val error = result.errorResult
            when (error) {
                is ApiError -> {
                    val responseError = error.error
                    val fields = responseError.fields
                    val detail = responseError.detail

                    // show errors by field
                    fields?.let { list: List<Field> ->
                        val text = StringResourceResolver.fromNullableString(
                            list.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
                        )
                        // Field errors take priority. The text is the first message of the first
                        // field, falling back to detail and then to an empty string. For example,
                        // an empty fields list yields detail's text.
                        emit(ShowErrorTextEvent(list, text))
                    } ?: run {
                        // Without fields, a dialog is shown if either title or detail is
                        // non-empty, with the missing one passed as an empty string. Otherwise any
                        // shown error is cleared.
                        if (!responseError.title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                            emit(ShowErrorDialogEvent(ErrorEvent(responseError.title ?: "", detail ?: "")))
                        } else {
                            emit(ClearErrorEvent)
                        }
                    }
                }
                is ConnectionError -> emit(ShowConnectionErrorEvent)
                is ServerError -> when (error.type) {
                    is NetworkError -> onServerError()
                    is TimeoutError -> onTimeoutError()
                    is UnknownError -> onUnknownError()
                }
                is InternalError -> {}
                is CircuitBreakerError -> emit(ShowCircuitBreakerEvent)
            }
        }
    }

    // The state is re-read rather than reusing orderState, so anything stored for this order
    // during the request is kept when the flag is cleared.
    val updatedOrderState = getOrderState(orderId)
    orderStates[orderId] = updatedOrderState.copy(isInProgress = false)
    refreshCurrentOrderState(scope)
}
