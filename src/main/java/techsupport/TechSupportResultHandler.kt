/*
 * Fetches support info from the view model's repository, logs it, and maps the DataResult onto the
 * screen. Success is reduced into state through TopicsReducer, and Idle does nothing. Each Failure
 * kind is resolved into its own screen event. An ApiError chooses between field error text, an
 * error dialog or clearing the error, and InternalError produces no event.
 */
package techsupport

import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.DataResult
import app.result.Idle
import app.result.Failure
import app.result.Success
import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber
import events.ShowRetryEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ClearErrorEvent
import events.ShowErrorTextEvent
import app.payment.ui.ErrorEvent
import ru.selvotec.core_utils.StringResourceResolver
import events.ScreenEvent
import events.ShowNetworkErrorEvent
import events.ShowTimeoutErrorEvent
import events.ShowUnknownErrorEvent
import app.chat.TopicsReducer
import techsupport.TicketTopicsViewModel

class TechSupportResultHandler(
    private val viewModel: TicketTopicsViewModel
){
    suspend fun handle(context: ContextProvider) {
        val unwrappedResult = viewModel.repository.fetchSupportInfo()

        // Timber.tag applies only to the next log call, so the debug line below is logged under
        // this tag.
        Timber.tag("BaseOrbitViewModel")
        Timber.d("unwrap: result $unwrappedResult")
        when (unwrappedResult) {
            is Success -> {
                val result = unwrappedResult.value
                // The success value goes to TopicsReducer together with 1, and context.reduce
                // applies that reducer to the state.
                context.reduce(TopicsReducer(result, 1))
            }
            is Idle -> {}
            is Failure -> {
                when (val failure = unwrappedResult.errorResult) {
                    is ApiError -> {
                        val apiErr = failure.error
                        // This is the first message of the first field error. It is null when
                        // fields or that field's messages are null or empty.
                        val fieldErr = apiErr.fields?.firstOrNull()?.messages?.firstOrNull()
                        val desc = apiErr.title ?: ""
                        val fields = apiErr.fields
                        val default = apiErr.detail ?: ""
                        // Field errors take priority over title and detail. For example, fields
                        // holding one entry with no messages and a detail D give text D.
                        if (fields != null) {
                            viewModel.resolve(ShowErrorTextEvent(
                                fields = fields,
                                resource = StringResourceResolver.fromNullableString(
                                    fieldErr ?: default
                                )
                            ))
                        } else if (desc.isNotEmpty() || default.isNotEmpty()) {
                            viewModel.resolve(
                                ShowErrorDialogEvent(
                                    ErrorEvent(desc, default)
                                )
                            )
                        } else {
                            // This branch runs when there are no fields and both title and detail
                            // are empty, so an empty dialog is never shown.
                            viewModel.resolve(ClearErrorEvent)
                        }
                    }
                    is ConnectionError -> {
                        viewModel.resolve(ShowEmptyStateEvent)
                    }
                    is ServerError -> {
                        // Network, timeout and unknown server errors each resolve to their own
                        // event.
                        when (failure.type) {
                            is NetworkError -> {
                                viewModel.resolve(ShowNetworkErrorEvent)
                            }
                            is TimeoutError -> {
                                viewModel.resolve(ShowTimeoutErrorEvent)
                            }
                            is UnknownError -> {
                                viewModel.resolve(ShowUnknownErrorEvent)
                            }
                        }
                    }
                    is InternalError -> {

                    }
                    is CircuitBreakerError -> {
                        viewModel.resolve(ShowRetryEvent)
                    }
                }
            }
        }
    }
}
