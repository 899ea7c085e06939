package app.orders3

import cn.ClearError
import cn.ErrorDialog
import cn.ErrorText
import cn.ShowErrorDialog
import cn.ShowRetry
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.orders.cache.KeyInvalidateSuspend
import app.orders.cache.UriKeySaveSuspend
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
import app.screen.lambdas.ErrorCallback
import ru.selvotec.core_utils.StringResourceResolver
import app.ui.mappers.ErrorAction
import app.context.ContextProvider
import app.payment.ui.ErrorMessage

suspend fun ContextProvider.handleOrderResult(
    viewModel: OrderViewModel
) {
    reduce(DocumentState.UPLOAD_STARTED)

    // Uploading without a photo throws IllegalStateException, after UPLOAD_STARTED has already
    // been emitted, so UPLOAD_FINISHED is never emitted on that path.
    val uri = checkNotNull(viewModel.photoUri) { "Необходимо сфотографировать лист" }

    // Two steps in order: save the photo under the order id, then pass the returned key to
    // KeyInvalidateSuspend; the second step runs only when the save succeeds.
    when (val result = viewModel.cacheRepository.execute(
        UriKeySaveSuspend(
            cacheRepository = viewModel.cacheRepository,
            orderModelId = viewModel.orderModelId,
            image = uri
        )
    )
        .unwrap(
            viewModel,
            logTag = "BaseOrbitViewModel"
        )
    ) {
            is Idle -> {
                reduce(DocumentState.UPLOAD_FINISHED)
            }
            is Success -> {
                when (val result2 = viewModel.cacheRepository.execute(KeyInvalidateSuspend(viewModel.cacheRepository, result.value))
                    .unwrap(
                        viewModel,
                        logTag = "BaseOrbitViewModel"
                    )) {
                    is Idle -> {
                    }
                    is Success -> {
                        // The refreshed order is broadcast on OrderModelChannels before the screen
                        // finishes, so listeners get it even if the screen closes.
                        OrderModelChannels.send(result2.value)
                        postSideEffect(FinishedWithSuccessResult(order = result2.value))
                    }
                    is Failure -> {
                        when (result2.errorResult) {
                            is ApiError -> {
                                val apiErrorModel = result2.errorResult.error
                                if (apiErrorModel.fields != null) {
                                    // Message falls back from the first field's first message to
                                    // detail, then to an empty string.
                                    val error = (apiErrorModel.fields.firstOrNull()?.messages?.firstOrNull()
                                        ?: apiErrorModel.detail
                                        ?: "")
                                    viewModel.launchTask (
                                        ErrorText(
                                            fields = apiErrorModel.fields,
                                            error = StringResourceResolver.fromNullableString(error)
                                        )
                                    )
                                } else {
                                    // A dialog is shown only when title or detail has text;
                                    // otherwise the existing error is cleared.
                                    if (apiErrorModel.title.isNullOrEmpty().not()
                                        || apiErrorModel.detail.isNullOrEmpty()
                                            .not()
                                    ) {
                                        viewModel.launchTask(
                                            ErrorDialog(
                                                error = ErrorMessage(
                                                    title = apiErrorModel.title ?: "",
                                                    description = apiErrorModel.detail ?: ""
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
                                viewModel.launchTask(ShowRetry)
                            }

                            is ServerError -> {
                                // These codes (10, 11, 12) differ from the save-step codes (6, 7,
                                // 8), so the two steps' server errors stay distinct.
                                val onServerTimeout =
                                    ErrorAction(viewModel, 11)
                                val onServerError =
                                    ErrorAction(viewModel, 12)
                                val onNetworkError =
                                    ErrorAction(viewModel, 10)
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
                                viewModel.launchTask(ShowErrorDialog)
                            }
                        }
                    }
                }
                // Emitted after every outcome of the second step, including Idle and
                // InternalError, which do nothing else.
                reduce(DocumentState.UPLOAD_FINISHED)
            }
            is Failure -> {
                when (val error = result.errorResult) {
                    is ApiError -> {
                        val apiErrorModel = result.errorResult.error

                        // When ErrorCallback 7 returns true it has handled the error, and no field
                        // text or dialog is shown.
                        if (ErrorCallback(
                                7,
                                viewModel
                            ) ()) {
                        }else if (apiErrorModel.fields != null) {
                            val error = (apiErrorModel.fields.firstOrNull()?.messages?.firstOrNull()
                                ?: apiErrorModel.detail
                                ?: "")
                            viewModel.launchTask(
                                ErrorText(
                                    fields = apiErrorModel.fields,
                                    error = StringResourceResolver.fromNullableString(error)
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
                                            description = apiErrorModel.detail ?: ""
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
                        // On the save step, callback 7 runs before the type-specific action for
                        // connection, circuit-breaker and unmatched errors; for server errors it
                        // runs after.
                        ErrorCallback(7, viewModel)()
                        viewModel.launchTask(ShowRetry)
                    }

                    is ServerError -> {
                        val onServerTimeout = ErrorAction(viewModel, 7)
                        val onServerError = ErrorAction(viewModel, 8)
                        val onNetworkError = ErrorAction(viewModel, 6)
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
                        ErrorCallback(7, viewModel)()
                    }

                    is InternalError -> {
                    }

                    is CircuitBreakerError -> {
                        ErrorCallback(7, viewModel)()
                        viewModel.launchTask(ShowErrorDialog)
                    }

                    else -> {
                        // Any failure type not listed above still reaches callback 7.
                        ErrorCallback(7, viewModel)()
                    }
                }
                // Every failure of the save step ends here too, so UPLOAD_STARTED is always paired
                // with UPLOAD_FINISHED once the save returns.
                reduce(DocumentState.UPLOAD_FINISHED)
            }
        }
}
