/*
 * Runs the contacts signature load as an Orbit intent block: it reduces the state to show the
 * supplied loading state, executes SignatureStarter through the view model's cacheHolder, and
 * stores a successful ContactsWrapperModel on the view model. It then turns a failure into UI
 * events or view-model callbacks and ends with a ContactsReducer.OrdersMapState reduction. Order
 * matters because wrapperModel is written on the view model before that view model is handed to
 * OrdersMapState.
 */
package contacts

import app.context.ContextProvider
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.InternalError
import app.error.NetworkError
import app.error.ConnectionError as NoConnectionError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowEmptyStateEvent as ShowNoConnectionEvent
import timber.log.Timber
import kotlin.coroutines.Continuation
import app.payment.ui.ErrorEvent
import app.result.DataResult
import app.result.Failure
import app.result.Success
import app.context.SimpleContext
import org.orbitmvi.orbit.syntax.simple.reduce
import app.contacts.ContactsWrapperModel
import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.core_utils.StringResourceResolver

/**
 * Is itself a suspend function of the intent scope, so it can be passed wherever a suspend
 * (ContextProvider) -> Unit block is expected; the continuation argument is accepted and ignored.
 */
class ActionResultHandler(
    private val viewModel: ContactsViewModel,
    private val loadingState: LoadingState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(syntax: ContextProvider) {
        // Keeps the current items and swaps in only loadingState; the cast assumes the container
        // holds a ContactsState and throws ClassCastException otherwise.
        syntax.reduce { context: SimpleContext<*> -> ContactsState((context.state as ContactsState).items, loadingState) }
        val result = viewModel.cacheHolder.execute(SignatureStarter(viewModel.cacheHolder))
        var isHandled = false
        // Reads isHandled each time it is called; when it returns true, the ApiError branch of
        // handleError returns without sending any event.
        val apiErrorHandler: () -> Boolean =
            { isHandled }
        Timber.tag("BaseOrbitViewModel").d("unwrap: result %s", result)
        if (result is Success<*>) {
            // A Failure leaves the previous wrapperModel in place.
            viewModel.wrapperModel = result.value as ContactsWrapperModel
        }

        handleError(result, apiErrorHandler)
        // Runs after every error event has been sent, passing the handled flag to the final
        // reducer.
        syntax.reduce(ContactsReducer.OrdersMapState(viewModel, isHandled))
    }


    /**
     * Ignores any result that is not a Failure; each error type gets one reaction, and ApiError
     * splits three ways.
     */
    private fun handleError(
        result: DataResult<*>,
        apiErrorHandler: () -> Boolean,
    ) {
        if (result is Failure<*>) {
            when (val error = result.errorResult) {
                is ApiError -> {
                    // The handler decides whether the API error still needs to be shown
                    if (apiErrorHandler()) {
                        return
                    }
                    val body = error.error
                    val fieldErrors = body.fields
                    val defaultErrorMessage = body.detail
                    // Field errors take precedence over the dialog; for example fields [{messages:
                    // ["Required"]}] gives "Required", while an empty fields list falls back to
                    // detail, or to an empty string when detail is null.
                    if (fieldErrors != null) {
                        viewModel.send(
                            ShowErrorTextEvent(
                                fieldErrors,
                                (fieldErrors.firstOrNull()?.messages?.firstOrNull()
                                    ?: defaultErrorMessage
                                    .orEmpty())
                                    .let(StringResourceResolver::fromNullableString)
                            )
                        )
                        return
                    }
                    // Without field errors, a dialog appears if either title or detail has text;
                    // if both are null or empty, ClearErrorEvent is sent instead.
                    if (!body.title.isNullOrEmpty() || !defaultErrorMessage.isNullOrEmpty()) {
                        viewModel.send(
                            ShowErrorDialogEvent(
                                ErrorEvent(
                                    body.title.orEmpty(),
                                    defaultErrorMessage.orEmpty()
                                )
                            )
                        )
                    } else {
                        viewModel.send(ClearErrorEvent)
                    }
                }

                is CircuitBreakerError -> {
                    apiErrorHandler()
                    viewModel.send(ShowEmptyStateEvent)
                }
                is ServerError -> {
                    val showErrorMessageHandler = {
                        viewModel.onNetworkUnavailable()
                    }
                    val sendMessageHandler = {
                        viewModel.onTimeout()
                    }
                    val showEmptyStateHandler = {
                        viewModel.onUnknownError()
                    }

                    // The local handler names do not match their targets: showErrorMessageHandler
                    // calls onNetworkUnavailable and showEmptyStateHandler calls onUnknownError.
                    when (error.type) {
                        is NetworkError -> showErrorMessageHandler()
                        is TimeoutError -> sendMessageHandler()
                        is UnknownError -> showEmptyStateHandler()
                    }
                    apiErrorHandler()
                }

                is InternalError -> {}
                is NoConnectionError -> {
                    apiErrorHandler()
                    // ShowNoConnectionEvent is an import alias of ShowEmptyStateEvent, so a lost
                    // connection sends the same event as CircuitBreakerError.
                    viewModel.send(ShowNoConnectionEvent)
                }
                else -> apiErrorHandler()
            }
        }
    }


}
