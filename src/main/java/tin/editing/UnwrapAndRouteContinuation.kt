/*
 * Sets the loading state, sends the state's TIN through the view model's owner, logs the result
 * and routes it: success posts the saved effect, and each failure kind goes to a view model event
 * or handler. The loaded reducer runs after either outcome.
 */
package tin.editing

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.payment.ui.ErrorEvent
import app.result.Failure
import app.result.Success
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.core_utils.StringResourceResolver
import timber.log.Timber

/**
 * The TIN screen's save (its button, DispatchLambda 8): sends the TIN of the state to the profile,
 * then leaves with the saved effect (the profile refreshes), or turns the failure into the screen's
 * error event: a field error goes under the TIN input (tagged with the field's name).
 */
class UnwrapAndRouteContinuation(
    private val viewModel: TinEditingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(context: ContextProvider) {
        context.reduce(TinEditingViewBinder.LOADING_REDUCER)
        // The TIN is read after the loading reduce, so it is whatever the state holds when the
        // save starts.
        val result = viewModel.owner.updateTin(context.resolve<TinEditingState>().tin)
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> context.postSideEffect(TinEditingNoneState.INSTANCE)
            is Failure -> when (val error = result.errorResult) {
                is ApiError -> {
                    val fields = error.error.fields
                    val detail = error.error.detail
                    val title = error.error.title
                    // Field errors win over title and detail. Example: fields is an empty list and
                    // detail is "Bad TIN", so firstOrNull gives null and the message falls back to
                    // "Bad TIN"; with detail null too, the message is empty.
                    when {
                        fields != null -> viewModel.launchTask(
                            ShowErrorTextEvent(fields, StringResourceResolver.fromNullableString(fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""))
                        )
                        // A dialog needs only one of title or detail; the missing one becomes an
                        // empty string.
                        !title.isNullOrEmpty() || !detail.isNullOrEmpty() ->
                            viewModel.launchTask(ShowErrorDialogEvent(ErrorEvent(title ?: "", detail ?: "")))
                        else -> viewModel.launchTask(ClearErrorEvent)
                    }
                }
                is ConnectionError -> viewModel.launchTask(ShowEmptyStateEvent)
                is ServerError -> when (error.type) {
                    is NetworkError -> viewModel.onNetworkUnavailable()
                    is TimeoutError -> viewModel.onTimeout()
                    is UnknownError -> viewModel.onUnknownError()
                    else -> Unit
                }
                is CircuitBreakerError -> viewModel.launchTask(ShowRetryEvent)
                else -> Unit
            }
            else -> Unit
        }
        // Reached after success and after every failure branch; if updateTin throws, this reducer
        // is skipped.
        context.reduce(TinEditingViewBinder.LOADED_REDUCER)
    }
}
