package identification.flow

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import dialog.ErrorDialogModel
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import timber.log.Timber
import request.ValidationRequest
import response.RequestResult
import ru.selvotec.core_utils.StringResourceResolver
import state.ErrorState
import state.LoadingState
import state.SuccessState
import taxi.caspiy.R
import text.ResourceText

/**
 * Uploads the taken selfie for validation, or marks a missing photo as a
 * validation error, and maps the upload result to events.
 */
internal suspend fun ContextProvider.processPhotoValidation(
    viewModel: IdentificationSelfieViewModel
) {

    // Only loading and success states do anything; any other state returns before the content
    // state is restored.
    when (val current = viewModel.state) {

        is LoadingState -> {
            // A loading state here means no photo is held, so it becomes a validation error and
            // returns without restoring content.
            viewModel.state = ErrorState(
                ResourceText.fromResource(R.string.identification_photo_validation_error)
            )

            viewModel.sendSelfie()
            return
        }

        is SuccessState -> {

            // Loading is shown before the upload, and content is set again after every
            // success-state outcome.
            reduce(BaseUiState.Loading)

            val params = viewModel.params

            val request = ValidationRequest(
                params.applicationId,
                current.data,
                params.isReidentification
            )

            // Suspends until the upload returns; the result is logged before mapping.
            val result = viewModel.photoUploader.execute(request)
            Timber.tag("BaseOrbitViewModel")
            Timber.d("unwrap: result $result")

            when (result) {
                is RequestResult.Success -> {
                    postSideEffect(ApplicationsEvent)
                }
                is RequestResult.Failure -> {
                    when (val error = result.error) {
                        is ApiError -> {
                            val apiError = error.error
                            // Field and dialog errors are sent only when no session is active.
                            if (!viewModel.isSessionActive()) {
                                val fields = apiError.fields

                                when {
                                    fields != null -> {
                                        // Falls back from the first field's first message to
                                        // detail, then to an empty string.
                                        val message = fields.firstOrNull()
                                            ?.messages?.firstOrNull()
                                            ?: apiError.detail
                                            ?: ""

                                        viewModel.sendErrorEvent(
                                            ShowErrorTextEvent(
                                                fields = fields,
                                                errorText = StringResourceResolver.fromNullableString(message)
                                            )
                                        )
                                    }
                                    // A dialog is shown when either title or detail is non-empty;
                                    // the missing one becomes an empty string.
                                    apiError.title.isNullOrEmpty().not() ||
                                            apiError.detail.isNullOrEmpty().not() -> {
                                        viewModel.sendErrorEvent(
                                            ShowErrorDialogEvent(
                                                ErrorDialogModel(
                                                    title = apiError.title ?: "",
                                                    message = apiError.detail ?: ""
                                                )
                                            )
                                        )
                                    }
                                    else -> viewModel.sendErrorEvent(ClearErrorEvent)
                                }
                            }
                        }
                        is ConnectionError -> {
                            // The result of this call is ignored; only the empty-state event is
                            // sent.
                            viewModel.isSessionActive()
                            viewModel.sendErrorEvent(
                                ShowEmptyStateEvent
                            )
                        }
                        is ServerError -> {
                            val onTimeoutError = { viewModel.showTimeoutError() }
                            val onUnknownError = { viewModel.showUnknownError() }
                            val onNetworkError = { viewModel.showNetworkError() }
                            // Other server error types send nothing.
                            when (error.type) {
                                is NetworkError -> onNetworkError()
                                is TimeoutError -> onTimeoutError()
                                is UnknownError -> onUnknownError()
                                else -> Unit
                            }
                            viewModel.isSessionActive()
                        }
                        is InternalError -> Unit
                        is CircuitBreakerError -> {
                            viewModel.isSessionActive()
                            viewModel.sendErrorEvent(
                                ShowRetryEvent
                            )
                        }
                        else -> {
                            viewModel.isSessionActive()
                        }
                    }
                }
                else -> Unit
            }

        }

        else -> return
    }

    reduce(BaseUiState.Content)
}
