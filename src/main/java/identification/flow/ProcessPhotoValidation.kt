/*
 * Runs the selfie send step against the view model's current photo state. A photo still loading
 * becomes a validation error state and is passed to sendSelfie without any upload. A successful
 * photo is uploaded with the view model's params and passport uris, with the loading indicator
 * shown around the call. The upload result then becomes one navigation side effect or at most one
 * view model event, chosen by error kind, and the loading indicator is hidden only on this upload
 * path.
 */
package identification.flow

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.payment.ui.ErrorEvent as ErrorDialogModel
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
import app.result.Failure
import app.result.Success
import identification3.BuildSelfieUploadForm
import kotlinx.coroutines.coroutineScope
import android.net.Uri
import q50.UploadParams
import ra.IdentificationRepository
import ru.selvotec.core_utils.StringResourceResolver
import photostates.ErrorState
import photostates.PhotoLoadingState as LoadingState
import photostates.SuccessState
import taxi.caspiy.R
import text.ResourceText

/**
 * Uploads the taken selfie for validation, or marks a missing photo as a
 * validation error, and maps the upload result to events.
 */
internal suspend fun ContextProvider.processPhotoValidation(
    viewModel: IdentificationSelfieViewModel
) {

    // Any other state, such as an existing error, changes nothing and returns before the
    // hide-loading reduce.
    when (val current = viewModel.result) {

        is LoadingState -> {
            viewModel.result = ErrorState(
                ResourceText.fromResource(R.string.identification_photo_validation_error)
            )

            viewModel.sendSelfie()
            // Returning here skips the HIDE_LOADING reduce at the end; this branch never showed
            // the indicator.
            return
        }

        is SuccessState -> {

            // Shown before the upload so the indicator covers the whole call; every outcome of
            // this branch falls through to HIDE_LOADING below.
            reduce(SelfieStateReducer.SHOW_LOADING)

            val params = viewModel.params

            // The request pairs the stored params with the uri of the successful photo and the
            // params' passport uris.
            @Suppress("UNCHECKED_CAST")
            val request = UploadParams(params, current.uri, params.passportUris as List<Uri>)

            // The upload form is built inside the photoUploader block from its repository and the
            // request; the value returned here is matched below as Success or Failure.
            val result = viewModel.photoUploader {
                val repository = viewModel.photoUploader.repository as IdentificationRepository
                coroutineScope { with(BuildSelfieUploadForm(repository, request)) { invoke() } }
            }
            Timber.tag("BaseOrbitViewModel")
            Timber.d("unwrap: result $result")

            when (result) {
                is Success -> {
                    // A successful upload only navigates to the status screen; no event is sent.
                    postSideEffect(NavigateToIdentificationStatus)
                }
                is Failure -> {
                    when (val error = result.error) {
                        is ApiError -> {
                            val apiError = error.error
                            // Field errors win over a dialog; with neither, any earlier error is cleared.
                            run {
                                val fields = apiError.fields

                                when {
                                    fields != null -> {
                                        // A non-null but empty fields list still takes this
                                        // branch; the message then falls back to detail and then
                                        // to an empty string, so fields = [] with detail null
                                        // gives "".
                                        val message = fields.firstOrNull()
                                            ?.messages?.firstOrNull()
                                            ?: apiError.detail
                                            ?: ""

                                        viewModel.sendEvent(
                                            ShowErrorTextEvent(
                                                fields = fields,
                                                resource = StringResourceResolver.fromNullableString(message)
                                            )
                                        )
                                    }
                                    // Reached only when fields is null; a title of "" with detail
                                    // "x" still shows the dialog, with an empty title.
                                    apiError.title.isNullOrEmpty().not() ||
                                            apiError.detail.isNullOrEmpty().not() -> {
                                        viewModel.sendEvent(
                                            ShowErrorDialogEvent(
                                                ErrorDialogModel(
                                                    title = apiError.title ?: "",
                                                    message = apiError.detail ?: ""
                                                )
                                            )
                                        )
                                    }
                                    else -> viewModel.sendEvent(ClearErrorEvent)
                                }
                            }
                        }
                        is ConnectionError -> {
                            viewModel.sendEvent(
                                ShowEmptyStateEvent
                            )
                        }
                        is ServerError -> {
                            val onTimeoutError = { viewModel.onTimeout() }
                            val onUnknownError = { viewModel.onUnknownError() }
                            val onNetworkError = { viewModel.onNetworkUnavailable() }
                            // Only network, timeout and unknown types call back into the view
                            // model; any other server error type does nothing.
                            when (error.type) {
                                is NetworkError -> onNetworkError()
                                is TimeoutError -> onTimeoutError()
                                is UnknownError -> onUnknownError()
                                else -> Unit
                            }
                        }
                        is InternalError -> Unit
                        is CircuitBreakerError -> {
                            viewModel.sendEvent(
                                ShowRetryEvent
                            )
                        }
                        else -> {
                        }
                    }
                }
                else -> Unit
            }

        }

        else -> return
    }

    // Reached only from the SuccessState branch, after whatever the result produced, including
    // InternalError and unmatched errors that produced nothing.
    reduce(SelfieStateReducer.HIDE_LOADING)
}

/** The send button's upload ([processPhotoValidation]) as the screen's click (ActionLambda 20) starts it. */
class ProcessPhotoValidation(
    private val viewModel: IdentificationSelfieViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.processPhotoValidation(viewModel)
}
