/*
 * Rejects a device's trust by sending the same wallet request as the approve path, but with a
 * false flag, and maps the result onto UI effects. rejectReducer applies before the request and
 * resetReducer after unwrap, on either outcome. Success emits the rejected message followed by its
 * hide effect, and failures send events named for rejection.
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

suspend fun ContextProvider.rejectDeviceTrustSuspend(viewModel: DeviceTrustingViewModel) {
    // Applied before suspending on the request, so the change is visible while it is pending.
    reduce(DeviceTrustingFunctions.rejectReducer)
    // The flag here is false, which is the only argument that differs from the approve call.
    viewModel.router { WalletLoadCoroutine(viewModel.router, viewModel.info.deviceId, false)() }.unwrap(
        onSuccess = { value ->
            emit(BottomMessageGiven(ResourceText.resource(R.string.device_trusting_rejected_message)))
            emit(BottomMessageHidden.INSTANCE)
        },
        onFailure = { errorResult ->
            errorResult.apply {
                apiError {
                    // Non-null fields pick a text message: the first field's first message,
                    // falling back to detail or an empty string.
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
                        // Used when there are no fields but title or detail is non-empty, for
                        // example a title alone with an empty message.
                        viewModel.sendEvent(
                            ShowErrorDialogEvent(
                                error = ErrorEvent(
                                    title = body.title.orEmpty(),
                                    message = body.detail.orEmpty()
                                )
                            )
                        )
                    } else {
                        // An API error with no fields, title or detail only clears the shown
                        // error.
                        viewModel.sendEvent(ClearErrorEvent)
                    }
                }
                connectionError {
                    viewModel.sendEvent(ShowEmptyStateEvent)
                }
                serverError {
                    // Server error types outside these three send no event.
                    when (type) {
                        is TimeoutError -> viewModel.sendEvent(DeviceTrustingEvent.RejectTimeoutSuspendError)
                        is UnknownError -> viewModel.sendEvent(DeviceTrustingEvent.RejectUnknownSuspendError)
                        is NetworkError -> viewModel.sendEvent(DeviceTrustingEvent.RejectNetworkSuspendError)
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
    // Reached after either callback finishes.
    reduce(DeviceTrustingFunctions.resetReducer)
}
