/*
 * Uploads the photographed sheet and then loads the resulting order, sending each outcome to state
 * reductions, side effects, or view model tasks and handlers. The photo uri stored on the view
 * model is read first, and then the sending state is reduced. The save step runs through
 * cacheRepository.execute, and the order load runs only when the save returns Success, using the
 * value the save returned. A successful load is emitted on the shared OrderModelChannels channel
 * and posted as FinishedWithSuccessResult. Failures of each step are dispatched by error kind, and
 * the sending state is reset after either step finishes.
 */
package app.orders3

import events.ClearErrorEvent as ClearError
import events.ShowErrorDialogEvent as ErrorDialog
import events.ShowErrorTextEvent as ErrorText
import events.ShowRetryEvent as ShowErrorDialog
import events.ShowEmptyStateEvent as ShowRetry
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.orders.remote.OrderLoad
import app.orders.remote.BidPhotoUpload
import app.orderdetails.OrderModelChannels
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import ru.selvotec.core_utils.StringResourceResolver
import app.orders.remote.OrdersRepository
import app.context.ContextProvider
import app.payment.ui.ErrorEvent as ErrorMessage

/**
 * viewModel supplies the photo uri, the order id, the cache repository and the error handlers;
 * reduce and postSideEffect are called through the ContextProvider receiver.
 */
suspend fun ContextProvider.handleOrderResult(
    viewModel: OrderViewModel
) {
    // Uploading without a photo throws IllegalStateException before the sending state is set.
    val uri = checkNotNull(viewModel.photoUri) { "Необходимо сфотографировать лист" }

    // This state is set only after the uri check passes; the Idle and Success branches below also
    // end in RESET_SENDING, so the sending state does not stay on once the save returns.
    reduce(WorkTimeSheetViewFunction.SENDING_STATE)

    // Two steps in order: save the photo under the order id, then pass the returned key to
    // the order load; the second step runs only when the save succeeds.
    when (val result = viewModel.cacheRepository.execute {
        // The repository is cast to OrdersRepository, which throws ClassCastException if it has
        // another type; the upload is invoked immediately inside execute, and its result is
        // matched below.
        BidPhotoUpload(uri, viewModel.cacheRepository.repository as OrdersRepository, viewModel.orderModelId)()
    }) {
            is Idle -> {
                // An Idle save result skips the order load and shows nothing; it only ends the
                // sending state.
                reduce(WorkTimeSheetViewFunction.RESET_SENDING)
            }
            is Success -> {
                // result.value is the only input taken from the save step; the load runs through
                // the same execute wrapper, and an Idle load result does nothing.
                when (val result2 = viewModel.cacheRepository.execute { OrderLoad(viewModel.cacheRepository.repository as OrdersRepository, result.value)() }) {
                    is Idle -> {
                    }
                    is Success -> {
                        // The loaded value goes to the shared channel first, and then the same
                        // value is posted as FinishedWithSuccessResult.
                        OrderModelChannels.channel.emit(result2.value)
                        postSideEffect(FinishedWithSuccessResult(result2.value))
                    }
                    is Failure -> {
                        // Load-step failures show no send error, unlike save-step failures; each
                        // error kind gets its own task or handler, and InternalError does nothing.
                        when (result2.errorResult) {
                            is ApiError -> {
                                val apiErrorModel = result2.errorResult.error
                                if (apiErrorModel.fields != null) {
                                    // The text is the first message of the first field, else
                                    // detail, else an empty string; a non-null but empty fields
                                    // list also lands here, so fields=[] with detail="Bad" gives
                                    // "Bad".
                                    val error = (apiErrorModel.fields.firstOrNull()?.messages?.firstOrNull()
                                        ?: apiErrorModel.detail
                                        ?: "")
                                    viewModel.launchTask (
                                        ErrorText(
                                            fields = apiErrorModel.fields,
                                            resource = StringResourceResolver.fromNullableString(error)
                                        )
                                    )
                                } else {
                                    // A dialog is shown when title or detail has text, so
                                    // title=null with detail="Try later" shows title "" and
                                    // message "Try later"; when both are null or empty, the error
                                    // is cleared instead.
                                    if (apiErrorModel.title.isNullOrEmpty().not()
                                        || apiErrorModel.detail.isNullOrEmpty()
                                            .not()
                                    ) {
                                        viewModel.launchTask(
                                            ErrorDialog(
                                                error = ErrorMessage(
                                                    title = apiErrorModel.title ?: "",
                                                    message = apiErrorModel.detail ?: ""
                                                )
                                            )
                                        )
                                    } else
                                        viewModel.launchTask(
                                            ClearError
                                        )

                                }
                            }

                            is ConnectionError -> {
                                // Only the ShowRetry task is launched here, without the send error
                                // message.
                                viewModel.launchTask(ShowRetry)
                            }

                            is ServerError -> {
                                val onServerTimeout =
                                    { viewModel.onTimeout() }
                                val onServerError =
                                    { viewModel.onUnknownError() }
                                val onNetworkError =
                                    { viewModel.onNetworkUnavailable() }
                                // The error type picks one handler: NetworkError calls
                                // onNetworkUnavailable, TimeoutError calls onTimeout and
                                // UnknownError calls onUnknownError; the lambdas only defer these
                                // calls.
                                when (result2.errorResult.type) {
                                    is NetworkError -> {
                                        onNetworkError()
                                    }

                                    is TimeoutError -> {
                                        onServerTimeout()
                                    }

                                    is UnknownError -> {
                                        onServerError()
                                    }
                                }
                            }

                            is InternalError -> {
                            }

                            is CircuitBreakerError -> {
                                // Only the ShowErrorDialog task is launched for this case on the
                                // load step.
                                viewModel.launchTask(ShowErrorDialog)
                            }
                        }
                    }
                }
                // This runs after every load outcome, including Idle and InternalError, so the
                // load step also ends the sending state.
                reduce(WorkTimeSheetViewFunction.RESET_SENDING)
            }
            is Failure -> {
                // error and result.errorResult are the same value; the ServerError branch reads
                // its type through error, which is smart-cast there.
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val apiErrorModel = result.errorResult.error

                        // The send error handles an API error of the save step, and no field text or
                        // dialog is shown.
                        if (true) {
                            showSendError()
                        }else if (apiErrorModel.fields != null) {
                            val error = (apiErrorModel.fields.firstOrNull()?.messages?.firstOrNull()
                                ?: apiErrorModel.detail
                                ?: "")
                            viewModel.launchTask(
                                ErrorText(
                                    fields = apiErrorModel.fields,
                                    resource = StringResourceResolver.fromNullableString(error)
                                )
                            )
                        } else {
                            if (apiErrorModel.title.isNullOrEmpty().not()
                                || apiErrorModel.detail.isNullOrEmpty()
                                    .not()
                            ) {
                                viewModel.launchTask (
                                    ErrorDialog(
                                        error = ErrorMessage(
                                            title = apiErrorModel.title ?: "",
                                            message = apiErrorModel.detail ?: ""
                                        )
                                    )
                                )
                            } else
                                viewModel.launchTask(
                                    ClearError
                                )

                        }
                    }

                    is ConnectionError -> {
                        // On the save step, the send error is shown before the type-specific action for
                        // connection, circuit-breaker and unmatched errors; for server errors it
                        // runs after.
                        showSendError()
                        viewModel.launchTask(ShowRetry)
                    }

                    is ServerError -> {
                        val onServerTimeout = { viewModel.onTimeout() }
                        val onServerError = { viewModel.onUnknownError() }
                        val onNetworkError = { viewModel.onNetworkUnavailable() }
                        // This uses the same mapping from error type to handler as the load step.
                        val serverError = error.type
                        when (serverError) {
                            is NetworkError -> {
                                onNetworkError()
                            }

                            is TimeoutError -> {
                                onServerTimeout()
                            }

                            is UnknownError -> {
                                onServerError()
                            }

                        }
                        // This is posted after the handler has run, so the handler's effects come
                        // before the send error message.
                        showSendError()
                    }

                    is InternalError -> {
                    }

                    is CircuitBreakerError -> {
                        showSendError()
                        viewModel.launchTask(ShowErrorDialog)
                    }

                    else -> {
                        // Any failure type not listed above still shows the send error.
                        showSendError()
                    }
                }
                // Every failure of the save step ends here too, so the sending state is always
                // reset once the save returns.
                reduce(WorkTimeSheetViewFunction.RESET_SENDING)
            }
        }
}
