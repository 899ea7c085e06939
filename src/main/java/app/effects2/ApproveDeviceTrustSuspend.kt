/*
 * Approves a device's trust by running a wallet request with the device id and a true flag, then
 * turns the outcome into UI effects. One reducer runs before the request and another after unwrap
 * returns, whichever way the request ends. Success shows the approved message and then its hide
 * effect, and each failure kind maps to its own event.
 */
package app.effects2

import app.context.ContextProvider
import app.error.NetworkError
import app.error.TimeoutError
import app.error.UnknownError
import app.payment.ui.ErrorEvent
import org.orbitmvi.orbit.syntax.simple.reduce
import companies2.WalletLoadCoroutine
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import taxi.caspiy.R
import text.ResourceText

suspend fun ContextProvider.approveDeviceTrustSuspend(viewModel: DeviceTrustingViewModel) {
    // Applied before the request is launched, so its state change is in place while the call
    // suspends.
    reduce(DeviceTrustingFunctions.approveReducer)
    // The flag is true here and false in rejectDeviceTrustSuspend, and unwrap invokes one of the
    // two callbacks below.
    viewModel.router { WalletLoadCoroutine(viewModel.router, viewModel.info.deviceId, true)() }.unwrap(
        onSuccess = { value ->
            emit(BottomMessageGiven(ResourceText.resource(R.string.device_trusting_approved_message)))
            emit(BottomMessageHidden.INSTANCE)
        },
        onFailure = { errorResult ->
            errorResult.apply {
                apiError {
                    // Field errors take priority: the text is the first message of the first
                    // field, then detail, then an empty string; with fields = [] firstOrNull gives
                    // null, so detail is used.
                    if (body.fields != null) {
                        viewModel.sendEvent(
                            ShowErrorTextEvent(
                                fields = body.fields,
                                resource = ru.selvotec.core_utils.StringResourceResolver.fromNullableString(
                                    body.fields.firstOrNull()?.messages?.firstOrNull() ?: body.detail.orEmpty()
                                )
                            )
                        )
                    } else if (body.title.isNullOrEmpty().not() || body.detail.isNullOrEmpty().not()) {
                        // Reached only when fields is null and the title or detail has text; a
                        // missing title or detail becomes an empty string.
                        viewModel.sendEvent(
                            ShowErrorDialogEvent(
                                error = ErrorEvent(
                                    title = body.title.orEmpty(),
                                    message = body.detail.orEmpty()
                                )
                            )
                        )
                    } else {
                        viewModel.sendEvent(ClearErrorEvent)
                    }
                }
                connectionError {
                    viewModel.sendEvent(ShowEmptyStateEvent)
                }
                serverError {
                    // Any other server error type sends no event.
                    when (type) {
                        is TimeoutError -> viewModel.sendEvent(DeviceTrustingEvent.ApproveTimeoutSuspendError)
                        is UnknownError -> viewModel.sendEvent(DeviceTrustingEvent.ApproveUnknownSuspendError)
                        is NetworkError -> viewModel.sendEvent(DeviceTrustingEvent.ApproveNetworkSuspendError)
                    }
                }
                internalError {
                }
                circuitBreakerError {
                    viewModel.sendEvent(ShowRetryEvent)
                }
            }
        }
    )
    // Runs after both success and failure.
    reduce(DeviceTrustingFunctions.clearReducer)
}
