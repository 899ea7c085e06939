/*
 * Runs the identification submit request through the view model's repository and routes the
 * outcome into the view model's observable fields. A success publishes the IdentificationState,
 * API errors become a field message, a dialog or the empty signal, connection and circuit-breaker
 * errors raise their own signals, and server errors call launchLoad. The class is a suspending
 * function of a CoroutineScope, so it can be handed to a coroutine builder, which ignores the
 * scope.
 */
package identification.viewmodel

import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.payment.ui.ErrorEvent
import app.payment.ui.ObservableViewModel
import app.result.Failure
import app.result.Idle
import app.result.Success
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

class IdentificationResultAltContinuation(
    private val viewModel: PassportDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the view model's Java starts it in: (view model, completion). */
    constructor(viewModel: PassportDetailsViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Builds IdentificationSubmitBlock from the repository and userId and suspends until the
        // repository executes it; the result is matched as Success, Idle or Failure.
        val result = viewModel.repository.execute(IdentificationSubmitBlock(
            viewModel.repository,
            viewModel.userId
        ))

        Timber.d("ViewModelExecute", "unwrap: result ", result)

        when (result) {
            is Success -> {
                // The success value is cast to IdentificationState; a value of another type throws
                // ClassCastException here.
                val identification = result.value as IdentificationState
                ObservableViewModel.setValue(
                    viewModel.identificationEvent,
                    identification
                )
            }

            is Idle -> {
            }

            is Failure -> {
                when (val resultError = result.errorResult) {
                    is ApiError -> {
                        val errorModel = resultError.error
                        val fields = errorModel.fields
                        val detail = errorModel.detail
                        // Any non-null field list, even an empty one, goes to message: if the
                        // first field's messages start with "Invalid date", Pair(fields, "Invalid
                        // date") is sent, while an empty list or a first field without messages
                        // falls back to detail, then to an empty string.
                        if (fields != null) {
                            val fieldError = fields.firstOrNull()
                            val fieldErrorMessages = fieldError?.messages?.firstOrNull()
                            val errorMessage = if (fieldError == null
                                || fieldErrorMessages == null) {
                                detail ?: ""
                            } else {
                                fieldErrorMessages
                            }
                            ObservableViewModel.setValue(
                                viewModel.message,
                                Pair(fields, errorMessage)
                            )
                        } else {
                            val title = errorModel.title
                            // With neither title nor detail to show, only the empty signal is
                            // raised; otherwise the dialog gets both, each null replaced by an
                            // empty string.
                            if (title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                                ObservableViewModel.setUnit(viewModel.empty)
                            } else {
                                ObservableViewModel.setValue(
                                    viewModel.dialog,
                                    ErrorEvent(
                                        message = detail ?: "",
                                        title = title ?: "",
                                    )
                                )
                            }
                        }
                    }

                    is ConnectionError -> {
                        ObservableViewModel.setUnit(viewModel.refresh)
                    }

                    is ServerError -> {
                        // Network, timeout and unknown server errors all lead to the same
                        // launchLoad call.
                        when (resultError.type) {
                            is NetworkError -> {
                                viewModel.launchLoad()
                            }

                            is TimeoutError -> {
                                viewModel.launchLoad()
                            }

                            is UnknownError -> {
                                viewModel.launchLoad()
                            }
                        }
                    }

                    is InternalError -> {
                    }

                    is CircuitBreakerError -> {
                        ObservableViewModel.setUnit(viewModel.error)
                    }
                }
            }
        }

        // Reached after every branch, including Idle and InternalError, which publish nothing
        // else, so loading ends whenever execute returns normally.
        ObservableViewModel.setValue(
            viewModel.isLoading,
            false
        )
    }
}
